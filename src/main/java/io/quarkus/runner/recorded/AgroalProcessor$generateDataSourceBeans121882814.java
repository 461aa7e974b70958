/*
 * Reads the datasource runtime config and the JDBC runtime config, both from the
 * quarkus.datasource prefix, wraps each in a RuntimeValue and builds one AgroalRecorder from the
 * pair. It then handles the two datasources named metadata and objects, in that order. For each
 * one it asks the recorder for an active-check supplier and a datasource supplier, and stores each
 * result in the StartupContext under its own proxykey. Later startup tasks fetch these values by
 * key. deploy names the build step and then delegates to deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // The array is always empty, and deploy_0 never reads args.
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The cast to SmallRyeConfig is needed because getConfigMapping belongs to SmallRyeConfig,
        // not to the MicroProfile Config interface.
        final Object dataSourcesConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        final Object jdbcConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        final RuntimeValue dataSourcesConfigValue = new RuntimeValue(dataSourcesConfig);
        final RuntimeValue jdbcConfigValue = new RuntimeValue(jdbcConfig);
        final AgroalRecorder recorder = new AgroalRecorder(dataSourcesConfigValue, jdbcConfigValue);
        // The metadata active-check supplier goes under proxykey97 and the metadata datasource
        // supplier goes under proxykey99.
        context.putValue("proxykey97",
                recorder.agroalDataSourceCheckActiveSupplier("metadata"));
        final Optional emptyOptional = Optional.empty();
        final Map metadataProperties = new HashMap();
        // Each datasource gets its own empty Optional and its own empty HashMap, so no instance is
        // shared between metadata and objects.
        final Object metadataSupplier = recorder.agroalDataSourceSupplier("metadata",
                emptyOptional, metadataProperties);
        context.putValue("proxykey99", metadataSupplier);
        final Object objectsCheckActive = recorder
                .agroalDataSourceCheckActiveSupplier("objects");
        context.putValue("proxykey101", objectsCheckActive);
        final Optional emptyOptional2 = Optional.empty();
        final Map objectsProperties = new HashMap();
        final Object objectsSupplier = recorder.agroalDataSourceSupplier("objects",
                emptyOptional2, objectsProperties);
        context.putValue("proxykey102", objectsSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
