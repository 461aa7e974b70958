/*
 * Serves the node login. The body is validated, the pair is checked through IdentityCheck, and
 * only an identity holding the NODE role gets true back; every other outcome ends in 401.
 */
package eu.storware.cloudserver.auth.node.infrastructure.web;

import eu.storware.cloudserver.auth.IdentityCheck;
import eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.cloudserver.dto.BooleanDTO;
import io.quarkus.security.AuthenticationFailedException;
import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/auth/node")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthNodeController {

    private static final String NODE_ROLE = "NODE";

    @Inject
    IdentityCheck identityCheck;

    @POST
    @Path("/login")
    @PermitAll
    public BooleanDTO loginNode(@Valid @NotNull LoginNodeRequest request) {
        // A correct pair whose identity lacks the role is refused the same way as a wrong pair, so
        // the caller cannot tell the two cases apart.
        if (!identityCheck.authenticate(request.name, request.password).hasRole(NODE_ROLE)) {
            throw new AuthenticationFailedException();
        }
        return new BooleanDTO(true);
    }
}
