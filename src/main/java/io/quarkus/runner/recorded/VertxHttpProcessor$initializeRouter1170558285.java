package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask
{

    @Override
    public void deploy( StartupContext context )
    {
        context.setCurrentBuildStepName( "VertxHttpProcessor.initializeRouter" );
        deploy_0( context, $quarkus$createArray() );
    }

    public void deploy_0( StartupContext context, Object[] $quarkus_injection_args )
    {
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
        // Both root routes get the same order, 20500, so order alone does not separate them.
        var rootRoute = new BasicRoute();
        rootRoute.setOrder( 20500 );
        rootRoute.setPath( "/" );
        // Each addRoute call looks up "proxykey108" again instead of keeping it in a local
        // variable. Both lookups return the router the preinitializeRouter task stored.
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey108" ),
            rootRoute, (Handler) context.getValue( "proxykey207" ), HandlerType.valueOf( "NORMAL" ) );
        var wildcardRoute = new BasicRoute();
        wildcardRoute.setOrder( 20500 );
        wildcardRoute.setPath( "/*" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey108" ),
            wildcardRoute, (Handler) context.getValue( "proxykey207" ), HandlerType.valueOf( "NORMAL" ) );
        // The new router is stored under "proxykey214" before the swagger routes below read that
        // key back. If this line moved after them, those lookups would not find this router.
        context.putValue( "proxykey214", recorder.initializeRouter( (Supplier) context.getValue( "proxykey104" ) ) );
        var swaggerRoute = new BasicRoute();
        // The swagger routes set a name equal to their path and set no order, unlike the two root
        // routes.
        swaggerRoute.setName( "/api/swagger" );
        swaggerRoute.setPath( "/api/swagger" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey214" ),
            swaggerRoute, (Handler) context.getValue( "proxykey212" ), HandlerType.valueOf( "BLOCKING" ) );
        var swaggerJsonRoute = new BasicRoute();
        swaggerJsonRoute.setName( "/api/swagger.json" );
        swaggerJsonRoute.setPath( "/api/swagger.json" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey214" ),
            swaggerJsonRoute, (Handler) context.getValue( "proxykey212" ), HandlerType.valueOf( "NORMAL" ) );
        var swaggerYamlRoute = new BasicRoute();
        swaggerYamlRoute.setName( "/api/swagger.yaml" );
        swaggerYamlRoute.setPath( "/api/swagger.yaml" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey214" ),
            swaggerYamlRoute, (Handler) context.getValue( "proxykey212" ), HandlerType.valueOf( "NORMAL" ) );
        var swaggerYmlRoute = new BasicRoute();
        swaggerYmlRoute.setName( "/api/swagger.yml" );
        swaggerYmlRoute.setPath( "/api/swagger.yml" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey214" ),
            swaggerYmlRoute, (Handler) context.getValue( "proxykey212" ), HandlerType.valueOf( "NORMAL" ) );
    }

    /**
     * Returns a fresh zero-length array, so deploy_0 receives no injection arguments.
     */
    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
