/*
 * Lets NODE callers list every feature toggle and set one by name, both through
 * FeatureToggleRepository. Each toggle goes out through the one private mapper, and setting an
 * unknown name creates the toggle, so PUT has no not-found case.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.FeatureToggleResponse;
import eu.storware.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.storware.cloudserver.featuretoggle.manager.infrastructure.FeatureToggleRepository;
import eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import java.util.List;
import org.jboss.logging.Logger;

@Path("/feature-toggles")
@RolesAllowed("NODE")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    FeatureToggleRepository repository;

    @GET
    public List<FeatureToggleResponse> list() {
        // The repository returns rows sorted by name, and the stream keeps that order.
        return repository.findAll().stream().map(this::mapToFeatureToggleResponse).toList();
    }

    @PUT
    @Path("/{name}")
    public FeatureToggleResponse update(@PathParam("name") String name, UpdateFeatureToggleRequest request) {
        // The saved toggle is the one passed in, so the answer echoes the path name and the
        // requested flag. A body without enabled sets the toggle to false, the default of the
        // primitive field.
        FeatureToggle toggle = repository.save(new FeatureToggle(name, request.enabled));
        LOG.infof("Feature toggle %s set to %s", toggle.name(), toggle.enabled());
        return mapToFeatureToggleResponse(toggle);
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle toggle) {
        return new FeatureToggleResponse(toggle.name(), toggle.enabled());
    }
}
