/*
 * Serves the plain login. Any pair the identity store accepts gets true, whatever its roles, and a
 * missing body or a wrong pair ends in 401.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.auth.IdentityCheck;
import eu.storware.cloudserver.dto.BooleanDTO;
import eu.storware.cloudserver.dto.LoginRequest;
import io.quarkus.security.AuthenticationFailedException;
import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/auth")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthController {

    @Inject
    IdentityCheck identityCheck;

    @POST
    @Path("/login")
    @PermitAll
    public BooleanDTO login(LoginRequest request) {
        // An empty body arrives as null, and without this check the field reads below would throw
        // instead of answering 401.
        if (request == null) {
            throw new AuthenticationFailedException();
        }
        identityCheck.authenticate(request.username, request.password);
        return new BooleanDTO(true);
    }
}
