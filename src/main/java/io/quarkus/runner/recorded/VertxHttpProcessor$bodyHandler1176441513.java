/*
 * Builds the HTTP request body handler at startup and publishes it in the startup context under
 * "proxykey63". The finalizeRouter task later reads that key back as its body handler argument.
 * The task reads five config mappings and wraps the three runtime ones and the value registry in
 * RuntimeValue holders. It then hands these, with the two build-time mappings, to a new
 * VertxHttpRecorder.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask
{

    @Override
    public void deploy( StartupContext context )
    {
        // Records this step's name on the shared context before deploy_0 does any work.
        context.setCurrentBuildStepName( "VertxHttpProcessor.bodyHandler" );
        deploy_0( context, $quarkus$createArray() );
    }

    public void deploy_0( StartupContext context, Object[] $quarkus_injection_args )
    {
        // Each mapping is fetched through the global config cast to SmallRyeConfig, so if the
        // active config is another implementation the cast throws ClassCastException. The
        // build-time and runtime HTTP mappings share the "quarkus.http" prefix.
        var httpBuildTimeConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( VertxHttpBuildTimeConfig.class, "quarkus.http" );
        var managementBuildTimeConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ManagementInterfaceBuildTimeConfig.class,
            "quarkus.management" );
        var httpConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( VertxHttpConfig.class, "quarkus.http" );
        var managementConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ManagementConfig.class, "quarkus.management" );
        var shutdownConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ShutdownConfig.class, "quarkus.shutdown" );
        // The value registry was put by an earlier startup step under its class-name key, and it
        // is wrapped the same way as the config mappings.
        var registry = context.getValue( "io.quarkus.value.registry.ValueRegistry" );
        RuntimeValue<VertxHttpConfig> httpConfigValue = new RuntimeValue( httpConfig );
        RuntimeValue<ManagementConfig> managementConfigValue = new RuntimeValue( managementConfig );
        RuntimeValue<ShutdownConfig> shutdownConfigValue = new RuntimeValue( shutdownConfig );
        RuntimeValue valueRegistry = new RuntimeValue( registry );
        // The handler is stored, not used, here. Any task that reads "proxykey63" depends on this
        // task having run first.
        context.putValue( "proxykey63", new VertxHttpRecorder( httpBuildTimeConfig,
            managementBuildTimeConfig, httpConfigValue, managementConfigValue,
            shutdownConfigValue, valueRegistry ).createBodyHandler() );
    }

    /**
     * Returns a fresh zero-length array, so deploy_0 receives no injection arguments.
     */
    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
