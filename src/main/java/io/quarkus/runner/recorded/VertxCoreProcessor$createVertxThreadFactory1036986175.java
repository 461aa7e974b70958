/*
 * Loads the three config mappings, builds a VertxCoreRecorder from them, and stores the thread
 * factory that createThreadFactory returns for NORMAL launch mode under proxykey52.
 * ThreadPoolSetup.createExecutor reads that key and casts it to ThreadFactory, so this step must
 * run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        // Each mapping is fetched through its own getConfig call, and each cast requires the
        // active config to be a SmallRyeConfig.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue((Object) vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue((Object) threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue((Object) shutdownConfig);
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The launch mode is the fixed NORMAL constant and is not read from config.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object proxy52 = recorder.createThreadFactory(launchMode);
        startupContext.putValue("proxykey52", proxy52);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
