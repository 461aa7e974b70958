package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Configures Vert.x and stores three results: proxykey104 from configureVertx, proxykey105 from
 * mainSupplier and proxykey106 from bossSupplier. SyntheticBeansProcessor.initRuntime maps them to
 * the Vertx bean key and the two EventLoopGroup bean keys.
 */
public class VertxCoreProcessor$build216427889 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        // Each VertxCoreProcessor task looks up the three config mappings again for its own
        // recorder.
        Object object1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object object3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object object5 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue runtimeValue6 = new RuntimeValue((Object) object1);
        RuntimeValue runtimeValue7 = new RuntimeValue((Object) object3);
        RuntimeValue runtimeValue8 = new RuntimeValue((Object) object5);
        VertxCoreRecorder vertxCoreRecorder_0 = new VertxCoreRecorder((RuntimeValue<io.quarkus.vertx.core.runtime.config.VertxConfiguration>) runtimeValue6, (RuntimeValue<io.quarkus.runtime.ThreadPoolConfig>) runtimeValue7, (RuntimeValue<io.quarkus.runtime.shutdown.ShutdownConfig>) runtimeValue8);
        // proxykey86 is read twice, cast once to ScheduledExecutorService and once to
        // ExecutorService. The stored executor must therefore implement ScheduledExecutorService,
        // or the first cast throws ClassCastException.
        Object object10 = startupContext.getValue("proxykey86");
        vertxCoreRecorder_0.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService) object10);
        // The three lists are passed to configureVertx empty.
        Object list11 = new ArrayList();
        Object list12 = new ArrayList();
        Object list13 = new ArrayList();
        io.quarkus.runtime.LaunchMode launchMode14 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object object16 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object object19 = startupContext.getValue("proxykey86");
        Object proxy104 = vertxCoreRecorder_0.configureVertx((io.quarkus.runtime.LaunchMode) launchMode14, (io.quarkus.runtime.ShutdownContext) object16, (java.util.List) list11, (java.util.List) list12, (java.util.List) list13, (java.util.concurrent.ExecutorService) object19);
        startupContext.putValue("proxykey104", proxy104);
        Object proxy105 = vertxCoreRecorder_0.mainSupplier();
        startupContext.putValue("proxykey105", proxy105);
        Object proxy106 = vertxCoreRecorder_0.bossSupplier();
        startupContext.putValue("proxykey106", proxy106);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
