/*
 * Turns a user name and password into a security identity by passing them to the injected identity
 * provider manager and blocking until it answers. Both login controllers call it, and the node
 * login then checks the roles of the identity it returns.
 */
package eu.storware.cloudserver.auth;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.credential.PasswordCredential;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Checks a user name and password against the service's identity store.
 */
@ApplicationScoped
public class IdentityCheck {

    @Inject
    IdentityProviderManager identityProviderManager;

    /**
     * Returns the identity of a good pair; a wrong or missing one throws
     * {@link AuthenticationFailedException}, which answers 401.
     */
    public SecurityIdentity authenticate(String username, String password) {
        // Checked here because toCharArray below needs a non-null password.
        if (username == null || password == null) {
            throw new AuthenticationFailedException();
        }
        return identityProviderManager.authenticateBlocking(new UsernamePasswordAuthenticationRequest(
                username, new PasswordCredential(password.toCharArray())));
    }
}
