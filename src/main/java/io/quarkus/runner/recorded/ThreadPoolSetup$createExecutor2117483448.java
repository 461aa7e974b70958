/*
 * Creates the main executor at runtime from the quarkus.thread-pool config mapping and publishes
 * it under proxykey86. It reads proxykey52, the thread factory from
 * VertxCoreProcessor.createVertxThreadFactory, and proxykey76, the context handler from
 * createVertxContextHandlers, so both of those steps must run before it. VertxCoreProcessor.build
 * and SyntheticBeansProcessor.initRuntime read proxykey86 afterwards.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        // The cast requires the active config to be a SmallRyeConfig; getConfigMapping binds the
        // properties under the quarkus.thread-pool prefix.
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue threadPoolConfigValue = new RuntimeValue((Object) threadPoolConfig);
        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfigValue);
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf takes a fixed constant name; a name outside the enum would throw
        // IllegalArgumentException.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object threadFactory = startupContext.getValue("proxykey52");
        Object contextHandler = startupContext.getValue("proxykey76");
        // Each context value is cast to its parameter type, so a value of the wrong type fails
        // here with ClassCastException before proxykey86 is stored.
        Object proxy86 = recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, (java.util.concurrent.ThreadFactory) threadFactory, (org.jboss.threads.ContextHandler) contextHandler);
        startupContext.putValue("proxykey86", proxy86);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
