/*
 * Builds the security constrainer from the supplier stored under proxykey17 and publishes it under
 * proxykey73. The task that puts proxykey17 must therefore run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arr) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The cast to a raw Supplier means that any other type stored under proxykey17 fails here
        // with a ClassCastException during startup.
        context.putValue("proxykey73", recorder.createSecurityConstrainer((Supplier) context.getValue("proxykey17")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
