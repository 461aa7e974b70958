/*
 * Builds the execution context handler from a one-element list holding the value at proxykey50 and
 * stores it under proxykey76. ThreadPoolSetup.createExecutor later casts that value to
 * ContextHandler and passes it to setupRunTime. The three config mappings are loaded and wrapped
 * in RuntimeValue holders only to construct the VertxCoreRecorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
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
        // The initial capacity of 1 matches the single element added below; ArrayList also accepts
        // a null element, so a null read is added as is.
        Object list = new ArrayList(1);
        Object proxy50 = startupContext.getValue("proxykey50");
        ((Collection) list).add(proxy50);
        // The list is passed as java.util.List; the result must be a ContextHandler for the later
        // cast in ThreadPoolSetup to succeed.
        Object proxy76 = recorder.executionContextHandler((java.util.List) list);
        startupContext.putValue("proxykey76", proxy76);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
