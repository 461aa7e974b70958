/*
 * Starts the HTTP server at startup by building a VertxHttpRecorder from the HTTP, management and
 * shutdown config mappings plus the value registry. It then calls startServer with the Vert.x
 * supplier under "proxykey104", the shared ShutdownContext and the supplier under "proxykey54".
 * The whole body sits in a try block whose catch passes any Throwable to rethrow. Checked failures
 * therefore leave deploy unwrapped, even though neither method declares them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask
{

    @Override
    public void deploy( StartupContext context )
    {
        context.setCurrentBuildStepName( "VertxHttpProcessor.openSocket" );
        deploy_0( context, $quarkus$createArray() );
    }

    public void deploy_0( StartupContext context, Object[] $quarkus_injection_args )
    {
        // The try covers the config lookups and the recorder construction as well as startServer,
        // so failures in any of these go through rethrow unchanged.
        try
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
            // After the launch mode, startServer takes several positional literals: false, true,
            // an empty list, false, false. Their meaning is fixed by startServer's parameter
            // order, so they must stay in this sequence. The ShutdownContext is looked up by its
            // class-name key, like the value registry.
            recorder.startServer( (Supplier) context.getValue( "proxykey104" ),
                (ShutdownContext) context.getValue( "io.quarkus.runtime.ShutdownContext" ),
                LaunchMode.valueOf( "NORMAL" ), false, true, (Supplier) context.getValue( "proxykey54" ),
                new ArrayList(), false, false );
        }
        catch ( Throwable t )
        {
            // rethrow always throws and never returns. The throw keyword only lets Java treat
            // this branch as exiting.
            throw rethrow( t );
        }
    }

    /**
     * Returns a fresh zero-length array, so deploy_0 receives no injection arguments.
     */
    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

    // Rethrows the throwable unchanged without declaring its checked type
    private static <T extends Throwable> RuntimeException rethrow( Throwable t ) throws T
    {
        // The cast to T is unchecked and erased, so it never fails at run time. At the call site T
        // is inferred as RuntimeException, which is why the caller needs no throws clause.
        throw (T) t;
    }

}
