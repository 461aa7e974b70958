/*
 * Registers a protected object together with the paths stored for it. The whole body is validated,
 * nested object included, and then passed field by field to ProtectedObjectRepository.save.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.ProtectedObjectRequest;
import eu.storware.cloudserver.protectedobject.ProtectedObjectRepository;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;

@Path("/protected-objects")
@Consumes(MediaType.APPLICATION_JSON)
public class ProtectedObjectController {

    @Inject
    ProtectedObjectRepository repository;

    @POST
    public void register(@Valid @NotNull ProtectedObjectRequest request) {
        // The method returns nothing, so success answers 204.
        repository.save(request.protectedObject.guid, request.protectedObject.name, request.paths);
    }
}
