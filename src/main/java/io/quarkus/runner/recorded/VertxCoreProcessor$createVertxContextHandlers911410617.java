package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Builds the execution context handler stored as proxykey76. ThreadPoolSetup.createExecutor passes
 * it on as a ContextHandler, so this task must run before that one.
 */
public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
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
        // Capacity 1 matches the single handler added. proxykey50 must already be stored by an
        // earlier task.
        Object list9 = new ArrayList(1);
        Object object10 = startupContext.getValue("proxykey50");
        ((Collection) list9).add(object10);
        Object proxy76 = vertxCoreRecorder_0.executionContextHandler((java.util.List) list9);
        startupContext.putValue("proxykey76", proxy76);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
