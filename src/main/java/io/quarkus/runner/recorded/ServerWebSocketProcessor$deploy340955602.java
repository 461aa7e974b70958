/*
 * Creates the WebSocket server handler from the two runtime values stored under proxykey198 and
 * proxykey199, then stores it under proxykey209. Any throwable raised along the way leaves through
 * rethrow as the same object.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arr) {
        // Any failure here, checked or not, goes through rethrow unwrapped, so callers see the
        // original exception type.
        try {
            WebsocketServerRecorder recorder = new WebsocketServerRecorder();
            // The handler is built from both values at once, so both keys must already be filled
            // when this task runs.
            context.putValue("proxykey209", recorder.createHandler((RuntimeValue) context.getValue("proxykey198"), (RuntimeValue) context.getValue("proxykey199")));
        }
        catch (Throwable throwable) {
            // The throw in front of the call tells Java that the catch block cannot complete
            // normally, even though rethrow itself always throws.
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // Rethrows any throwable unchecked, bypassing checked-exception declarations
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so nothing is tested at runtime and the original
        // throwable is thrown as is. The RuntimeException return type only exists so callers can
        // write throw rethrow(...); the method never returns.
        throw (T) throwable;
    }

}
