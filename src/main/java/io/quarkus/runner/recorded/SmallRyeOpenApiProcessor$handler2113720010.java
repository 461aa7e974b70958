/*
 * Creates the OpenAPI HTTP handler and stores it under proxykey212. The recorder receives two
 * config mappings read at startup: OpenApiRuntimeConfig under the quarkus.smallrye-openapi prefix
 * and VertxHttpConfig under quarkus.http.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arr) {
        // Each mapping is wrapped in a RuntimeValue, the form the OpenApiRecorder constructor
        // takes, and ConfigProvider.getConfig() is called once per mapping. The handler is
        // requested for "<default>" with false as its second argument.
        context.putValue("proxykey212", new OpenApiRecorder(new RuntimeValue<OpenApiRuntimeConfig>(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi")), new RuntimeValue<VertxHttpConfig>(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http"))).handler("<default>",false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
