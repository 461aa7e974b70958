/*
 * Creates the main router and its Mutiny wrapper at startup and publishes both in the startup
 * context. The router from initializeRouter, given the Vert.x supplier under "proxykey104", is
 * stored under "proxykey108". createMutinyRouter then reads that key back, and its result goes
 * under "proxykey110". The initializeRouter and finalizeRouter tasks read these keys, so this task
 * has to run before both.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask
{

    @Override
    public void deploy( StartupContext context )
    {
        context.setCurrentBuildStepName( "VertxHttpProcessor.preinitializeRouter" );
        deploy_0( context, $quarkus$createArray() );
    }

    public void deploy_0( StartupContext context, Object[] $quarkus_injection_args )
    {
        // The recorder takes all five mappings plus the registry, though this task calls only its
        // two router methods.
        var httpBuildTimeConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( VertxHttpBuildTimeConfig.class, "quarkus.http" );
        var managementBuildTimeConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ManagementInterfaceBuildTimeConfig.class,
            "quarkus.management" );
        var httpConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( VertxHttpConfig.class, "quarkus.http" );
        var managementConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ManagementConfig.class, "quarkus.management" );
        var shutdownConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ShutdownConfig.class, "quarkus.shutdown" );
        var registry = context.getValue( "io.quarkus.value.registry.ValueRegistry" );
        RuntimeValue<VertxHttpConfig> httpConfigValue = new RuntimeValue( httpConfig );
        RuntimeValue<ManagementConfig> managementConfigValue = new RuntimeValue( managementConfig );
        RuntimeValue<ShutdownConfig> shutdownConfigValue = new RuntimeValue( shutdownConfig );
        RuntimeValue valueRegistry = new RuntimeValue( registry );
        var recorder = new VertxHttpRecorder( httpBuildTimeConfig,
            managementBuildTimeConfig, httpConfigValue, managementConfigValue,
            shutdownConfigValue, valueRegistry );
        // This put must come before the next line, which fetches "proxykey108" from the context
        // rather than from a local variable. In the reverse order, createMutinyRouter would not
        // see this router.
        context.putValue( "proxykey108", recorder.initializeRouter( (Supplier) context.getValue( "proxykey104" ) ) );
        context.putValue( "proxykey110", recorder.createMutinyRouter( (RuntimeValue) context.getValue( "proxykey108" ) ) );
    }

    /**
     * Returns a fresh zero-length array, so deploy_0 receives no injection arguments.
     */
    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
