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

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Adds routes to two routers. One was stored by the pre-initializing task under proxykey108; the
 * other is created here and stored as proxykey214.
 */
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
        var VertxHttpBuildTimeConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( VertxHttpBuildTimeConfig.class, "quarkus.http" );
        var ManagementInterfaceBuildTimeConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ManagementInterfaceBuildTimeConfig.class,
            "quarkus.management" );
        var VertxHttpConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( VertxHttpConfig.class, "quarkus.http" );
        var ManagementConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ManagementConfig.class, "quarkus.management" );
        var ShutdownConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( ShutdownConfig.class, "quarkus.shutdown" );
        var registry = context.getValue( "io.quarkus.value.registry.ValueRegistry" );
        RuntimeValue<VertxHttpConfig> runTimeConfig = new RuntimeValue( VertxHttpConfig );
        RuntimeValue<ManagementConfig> runtimeManagementConfig = new RuntimeValue( ManagementConfig );
        RuntimeValue<ShutdownConfig> shutdownConfig = new RuntimeValue( ShutdownConfig );
        RuntimeValue valueRegistry = new RuntimeValue( registry );
        var recorder = (VertxHttpRecorder) new VertxHttpRecorder( VertxHttpBuildTimeConfig,
            ManagementInterfaceBuildTimeConfig, runTimeConfig, runtimeManagementConfig,
            shutdownConfig, valueRegistry );
        var basicRoute = (BasicRoute) new BasicRoute();
        ( (BasicRoute) basicRoute ).setOrder( 20500 );
        ( (BasicRoute) basicRoute ).setPath( "/" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey108" ),
            (Function) basicRoute, (Handler) context.getValue( "proxykey207" ), HandlerType.valueOf( "NORMAL" ) );
        var route2 = (BasicRoute) new BasicRoute();
        ( (BasicRoute) route2 ).setOrder( 20500 );
        ( (BasicRoute) route2 ).setPath( "/*" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey108" ),
            (Function) route2, (Handler) context.getValue( "proxykey207" ), HandlerType.valueOf( "NORMAL" ) );
        // This store must come before the routes below, which read proxykey214 back from the
        // context.
        context.putValue( "proxykey214", recorder.initializeRouter( (Supplier) context.getValue( "proxykey104" ) ) );
        // The four swagger routes share the proxykey212 handler. Only "/api/swagger" is registered
        // as BLOCKING; the .json, .yaml and .yml forms are NORMAL. Each route's name equals its
        // path.
        var route3 = (BasicRoute) new BasicRoute();
        ( (BasicRoute) route3 ).setName( "/api/swagger" );
        ( (BasicRoute) route3 ).setPath( "/api/swagger" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey214" ),
            (Function) route3, (Handler) context.getValue( "proxykey212" ), HandlerType.valueOf( "BLOCKING" ) );
        var route4 = (BasicRoute) new BasicRoute();
        ( (BasicRoute) route4 ).setName( "/api/swagger.json" );
        ( (BasicRoute) route4 ).setPath( "/api/swagger.json" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey214" ),
            (Function) route4, (Handler) context.getValue( "proxykey212" ), HandlerType.valueOf( "NORMAL" ) );
        var route5 = (BasicRoute) new BasicRoute();
        ( (BasicRoute) route5 ).setName( "/api/swagger.yaml" );
        ( (BasicRoute) route5 ).setPath( "/api/swagger.yaml" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey214" ),
            (Function) route5, (Handler) context.getValue( "proxykey212" ), HandlerType.valueOf( "NORMAL" ) );
        var route6 = (BasicRoute) new BasicRoute();
        ( (BasicRoute) route6 ).setName( "/api/swagger.yml" );
        ( (BasicRoute) route6 ).setPath( "/api/swagger.yml" );
        recorder.addRoute( (RuntimeValue) context.getValue( "proxykey214" ),
            (Function) route6, (Handler) context.getValue( "proxykey212" ), HandlerType.valueOf( "NORMAL" ) );
    }

    public Object[] $quarkus$createArray()
    {
        Object[] result = {};
        return result;
    }

}
