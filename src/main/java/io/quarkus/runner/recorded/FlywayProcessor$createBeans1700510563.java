/*
 * Publishes Flyway values for two datasources, metadata and then objects. All eight values come
 * from one FlywayRecorder built on the FlywayRuntimeConfig mapping from quarkus.flyway. Each name
 * gets four values under consecutive keys: an active-check supplier, a container function, a
 * second active-check supplier and a flyway function. For example, metadata uses proxykey113, 115,
 * 116 and 117, and objects uses proxykey118 through 121. Consumers must use the exact key for the
 * value they need.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeans");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final Object flywayConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        final RuntimeValue flywayConfigValue = new RuntimeValue(
                flywayConfig);
        final FlywayRecorder recorder = new FlywayRecorder(
                flywayConfigValue);
        final Object metadataCheckActive = recorder.flywayCheckActiveSupplier("metadata");
        context.putValue("proxykey113", metadataCheckActive);
        // Both datasources pass true then false after the name, so the two container functions
        // differ only in the name they get.
        final boolean metadataHasMigrations = true;
        final boolean metadataCreatePossible = false;
        final Object metadataContainerFunction = recorder
                .flywayContainerFunction("metadata", metadataHasMigrations, metadataCreatePossible);
        context.putValue("proxykey115", metadataContainerFunction);
        // flywayCheckActiveSupplier is called a second time for the same name, and this call's
        // result is stored under its own key rather than reusing the value stored under
        // proxykey113.
        final Object metadataCheckActive2 = recorder.flywayCheckActiveSupplier("metadata");
        context.putValue("proxykey116", metadataCheckActive2);
        final Object metadataFlywayFunction = recorder
                .flywayFunction("metadata");
        context.putValue("proxykey117", metadataFlywayFunction);
        final Object objectsCheckActive = recorder.flywayCheckActiveSupplier("objects");
        context.putValue("proxykey118", objectsCheckActive);
        final boolean objectsHasMigrations = true;
        final boolean objectsCreatePossible = false;
        final Object objectsContainerFunction = recorder
                .flywayContainerFunction("objects", objectsHasMigrations, objectsCreatePossible);
        context.putValue("proxykey119", objectsContainerFunction);
        // This repeats the second active-check call for objects; its result goes under
        // proxykey120, separate from proxykey118.
        final Object objectsCheckActive2 = recorder.flywayCheckActiveSupplier("objects");
        context.putValue("proxykey120", objectsCheckActive2);
        final Object objectsFlywayFunction = recorder
                .flywayFunction("objects");
        context.putValue("proxykey121", objectsFlywayFunction);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
