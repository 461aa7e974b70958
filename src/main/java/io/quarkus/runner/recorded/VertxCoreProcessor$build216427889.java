/*
 * Configures Vert.x at runtime from the quarkus.vertx, quarkus.thread-pool and quarkus.shutdown
 * config mappings, using the executor stored at proxykey86. It first wraps that executor for
 * Mutiny, then calls configureVertx and stores the result at proxykey104. Last, it stores the main
 * and boss suppliers at proxykey105 and proxykey106. It must run after
 * ThreadPoolSetup.createExecutor and before SyntheticBeansProcessor.initRuntime, which reads all
 * three keys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue((Object) vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue((Object) threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue((Object) shutdownConfig);
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        Object scheduledExecutor = startupContext.getValue("proxykey86");
        // This call comes before configureVertx; the same proxykey86 value is read again below and
        // cast to ExecutorService, so it must satisfy both casts.
        recorder.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService) scheduledExecutor);
        // All three lists are created empty, so configureVertx gets no options customizers,
        // service providers or verticle factories.
        Object optionsCustomizers = new ArrayList();
        Object serviceProviders = new ArrayList();
        Object verticleFactories = new ArrayList();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = startupContext.getValue("proxykey86");
        Object proxy104 = recorder.configureVertx(launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, (java.util.List) optionsCustomizers, (java.util.List) serviceProviders, (java.util.List) verticleFactories, (java.util.concurrent.ExecutorService) executor);
        startupContext.putValue("proxykey104", proxy104);
        // mainSupplier and bossSupplier are called after configureVertx on the same recorder
        // instance.
        Object proxy105 = recorder.mainSupplier();
        startupContext.putValue("proxykey105", proxy105);
        Object proxy106 = recorder.bossSupplier();
        startupContext.putValue("proxykey106", proxy106);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
