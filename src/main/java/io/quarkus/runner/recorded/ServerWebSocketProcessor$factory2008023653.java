/*
 * Creates the WebSocket server factory with a new recorder and stores it under proxykey65 for
 * later tasks; it reads nothing from the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arr) {
        // The recorder is not kept; only the returned factory survives, in the context.
        context.putValue("proxykey65", new WebsocketServerRecorder().createFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
