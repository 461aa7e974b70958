/*
 * Creates the shared security check objects and stores each one under its own context key, where
 * later tasks such as createSecurityCheckStorage look them up. Keys 124 to 128 hold permitAll
 * checks, 129 to 131 authenticated checks, 132 and 133 denyAll checks, 134 a check allowing the
 * NODE role and 135 a further rolesAllowed check.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arr) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Of these keys, createSecurityCheckStorage reads only 124, 125 and 134.
        context.putValue("proxykey124", recorder.permitAll());
        context.putValue("proxykey125", recorder.permitAll());
        context.putValue("proxykey126", recorder.permitAll());
        context.putValue("proxykey127", recorder.permitAll());
        context.putValue("proxykey128", recorder.permitAll());
        context.putValue("proxykey129", recorder.authenticated());
        context.putValue("proxykey130", recorder.authenticated());
        context.putValue("proxykey131", recorder.authenticated());
        context.putValue("proxykey132", recorder.denyAll());
        context.putValue("proxykey133", recorder.denyAll());
        context.putValue("proxykey134", recorder.rolesAllowed(new String[]{"NODE",}));
        context.putValue("proxykey135", recorder.rolesAllowed(new String[]{"",}));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
