/*
 * Starts the ArC bean container and publishes it for later startup tasks. deploy_0 reads two
 * values from the context: the ShutdownContext registered under its class name, and a RuntimeValue
 * stored earlier under proxykey48. It passes them with two false flags to
 * ArcRecorder.initContainer and stores the returned ArcContainer under proxykey183. The task that
 * fills proxykey48 must therefore run before this one. The listener task reads proxykey183, so it
 * must run after.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Catching Throwable and handing it to rethrow lets any checked exception leave deploy_0
        // unchanged, without a throws clause. If initContainer fails, proxykey183 is never set.
        try {
            final ArcRecorder recorder = new ArcRecorder();
            final Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            final RuntimeValue currentContextFactory = (RuntimeValue) context
                    .getValue("proxykey48");
            final boolean strictCompatibility = false;
            final boolean testMode = false;
            final ArcContainer container = recorder.initContainer(
                    (ShutdownContext) shutdownContext, currentContextFactory,
                    strictCompatibility, testMode);
            context.putValue("proxykey183", container);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T has no effect at run time, so t is thrown exactly as given. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(t).
        throw (T) t;
    }
}
