/*
 * Creates the CORS handler from the runtime "quarkus.http" mapping and the value stored under
 * "proxykey190". It stores the handler under "proxykey203", which finalizeRouter installs as a
 * filter with the CORS priority.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask
{

    @Override
    public void deploy( StartupContext context )
    {
        context.setCurrentBuildStepName( "VertxHttpProcessor.cors" );
        deploy_0( context, $quarkus$createArray() );
    }

    public void deploy_0( StartupContext context, Object[] $quarkus_injection_args )
    {
        var httpConfig = ( (SmallRyeConfig) ConfigProvider.getConfig() ).getConfigMapping( VertxHttpConfig.class, "quarkus.http" );
        RuntimeValue<VertxHttpConfig> httpConfigValue = new RuntimeValue( httpConfig );
        // This reads "proxykey190" from the context, so the task that puts that key must run
        // before this one.
        context.putValue( "proxykey203", new CORSRecorder( httpConfigValue )
            .corsHandler( (RuntimeValue) context.getValue( "proxykey190" ) ) );
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
