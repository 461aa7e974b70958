package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the result of calculateEventLoopThreads under proxykey54. The recorder still needs all
 * three config mappings, because its constructor takes the Vert.x, thread-pool and shutdown config
 * together.
 */
public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        Object object1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object object3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object object5 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue runtimeValue6 = new RuntimeValue((Object) object1);
        RuntimeValue runtimeValue7 = new RuntimeValue((Object) object3);
        RuntimeValue runtimeValue8 = new RuntimeValue((Object) object5);
        VertxCoreRecorder vertxCoreRecorder_0 = new VertxCoreRecorder((RuntimeValue<io.quarkus.vertx.core.runtime.config.VertxConfiguration>) runtimeValue6, (RuntimeValue<io.quarkus.runtime.ThreadPoolConfig>) runtimeValue7, (RuntimeValue<io.quarkus.runtime.shutdown.ShutdownConfig>) runtimeValue8);
        // The value is stored unchanged under proxykey54, and this task does not read it back.
        Object supplier9 = vertxCoreRecorder_0.calculateEventLoopThreads();
        startupContext.putValue("proxykey54", supplier9);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
