/*
 * Completes the main router at startup. It builds the graceful-shutdown handler and assembles six
 * prioritised filters from handlers that earlier tasks left in the startup context. It gathers the
 * routers, Vert.x supplier, body handler and executor stored by those tasks and passes everything
 * to VertxHttpRecorder.finalizeRouter. Every handler arrives through a context key, so this task
 * has to run after the tasks that put "proxykey24", "proxykey83", "proxykey84", "proxykey203",
 * "proxykey209", "proxykey210", "proxykey63", "proxykey108", "proxykey110", "proxykey104",
 * "proxykey196" and "proxykey86". The only value it stores itself is the shutdown handler.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask
{

    @Override
    public void deploy( StartupContext context )
    {
        context.setCurrentBuildStepName( "VertxHttpProcessor.finalizeRouter" );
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
        // One recorder serves both the shutdown handler below and the finalizeRouter call at the
        // end.
        var recorder = new VertxHttpRecorder( httpBuildTimeConfig,
            managementBuildTimeConfig, httpConfigValue, managementConfigValue,
            shutdownConfigValue, valueRegistry );
        // The handler is stored under "proxykey216" and read back further down as the
        // GracefulShutdownFilter argument, so this put must come before that read.
        context.putValue( "proxykey216", recorder.createGracefulShutdownHandler() );
        // Initial capacity 6 matches the six SimpleFilter entries added below.
        var listOfFilters = new ArrayList( 6 );
        var filter = new Filters.SimpleFilter();
        // Every filter here is flagged as a normal handler except filter6, which is the only one
        // marked as a failure handler.
        filter.setFailureHandler( false );
        filter.setHandler( (Handler) context.getValue( "proxykey24" ) );
        // The handler under "proxykey24" gets the literal priority 199. The list keeps insertion
        // order and is not sorted by priority before it is handed over.
        filter.setPriority( 199 );
        listOfFilters.add( filter );
        var filter2 = new Filters.SimpleFilter();
        filter2.setFailureHandler( false );
        filter2.setHandler( (Handler) context.getValue( "proxykey83" ) );
        // Authentication, authorization and CORS take named constants from
        // SecurityHandlerPriorities rather than literals, and those values decide where these
        // filters fall relative to 199 and 101.
        filter2.setPriority( SecurityHandlerPriorities.AUTHENTICATION );
        listOfFilters.add( filter2 );
        var filter3 = new Filters.SimpleFilter();
        filter3.setFailureHandler( false );
        filter3.setHandler( (Handler) context.getValue( "proxykey84" ) );
        filter3.setPriority( SecurityHandlerPriorities.AUTHORIZATION );
        listOfFilters.add( filter3 );
        var filter4 = new Filters.SimpleFilter();
        filter4.setFailureHandler( false );
        filter4.setHandler( (Handler) context.getValue( "proxykey203" ) );
        filter4.setPriority( SecurityHandlerPriorities.CORS );
        listOfFilters.add( filter4 );
        var filter5 = new Filters.SimpleFilter();
        filter5.setFailureHandler( false );
        filter5.setHandler( (Handler) context.getValue( "proxykey209" ) );
        filter5.setPriority( 101 );
        listOfFilters.add( filter5 );
        var filter6 = new Filters.SimpleFilter();
        filter6.setFailureHandler( true );
        filter6.setHandler( (Handler) context.getValue( "proxykey210" ) );
        // Integer.MIN_VALUE + 1 is -2147483647, the lowest priority in this list and one above the
        // smallest int.
        filter6.setPriority( Integer.MIN_VALUE + 1 );
        listOfFilters.add( filter6 );
        // The second filter list stays empty and is passed as finalizeRouter's third argument.
        var listOfFilters2 = new ArrayList();
        var liveReloadConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( LiveReloadConfig.class, "quarkus.live-reload" );
        // Optional.ofNullable turns a null from getValue into an empty Optional. A missing
        // "proxykey214" value, which initializeRouter stores, therefore reaches finalizeRouter as
        // empty rather than null.
        var optionalRuntimeValue = (Optional) Optional.ofNullable( context.getValue( "proxykey214" ) );
        // The zero-length condition array and the empty error-page action list are passed on as
        // they are.
        var buildTimeCondition = new BooleanSupplier[] { };
        var logBuildTimeConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( LogBuildTimeConfig.class, "quarkus.log" );
        var errorPageActions = new ArrayList();
        var emptyOptional = (Optional) Optional.empty();
        var consumer = (Consumer) context.getValue( "proxykey196" );
        var vertx = (Supplier) context.getValue( "proxykey104" );
        var router = (RuntimeValue) context.getValue( "proxykey108" );
        var mutinyRouter = (RuntimeValue) context.getValue( "proxykey110" );
        // valueOf resolves the enum constant by its exact name, and an unknown name would throw
        // IllegalArgumentException.
        var launchMode = LaunchMode.valueOf( "NORMAL" );
        var bodyHandler = (Handler) context.getValue( "proxykey63" );
        // Reads back the handler stored under "proxykey216" above and casts it to
        // GracefulShutdownFilter.
        var gracefulShutdownFilter = (GracefulShutdownFilter) context.getValue( "proxykey216" );
        var executor = (Executor) context.getValue( "proxykey86" );
        // The arguments are positional and must match finalizeRouter's parameter order exactly.
        // This includes the four nulls and the two path literals "/api/agent/" and
        // "/api/agent/q/", so inserting or moving a value shifts every later parameter.
        recorder.finalizeRouter( consumer, listOfFilters, listOfFilters2, vertx, liveReloadConfig,
            optionalRuntimeValue, router, mutinyRouter, null, null, "/api/agent/",
            "/api/agent/q/", launchMode, buildTimeCondition, bodyHandler, gracefulShutdownFilter, executor,
            logBuildTimeConfig, null, null, errorPageActions, emptyOptional );
    }

    /**
     * Returns a fresh zero-length array, so deploy_0 receives no injection arguments.
     */
    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
