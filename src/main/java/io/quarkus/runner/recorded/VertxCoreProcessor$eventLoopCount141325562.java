/*
 * Computes the event loop thread count through VertxCoreRecorder.calculateEventLoopThreads and
 * stores it in the StartupContext under proxykey54 for later steps. The recorder is built from the
 * quarkus.vertx, quarkus.thread-pool and quarkus.shutdown mappings.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * All three mappings are loaded each time this runs, and the recorder constructor is their
     * only consumer here.
     */
    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue((Object) vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue((Object) threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue((Object) shutdownConfig);
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The count is held as Object and stored without conversion, so a reader of proxykey54
        // must cast it back to its actual type.
        Object eventLoopCount = recorder.calculateEventLoopThreads();
        startupContext.putValue("proxykey54", eventLoopCount);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
