/*
 * Builds the datasource support object and stores it under proxykey32. It reads both the
 * build-time and the runtime datasource config mappings, each from the quarkus.datasource prefix.
 * Only the runtime mapping is wrapped in a RuntimeValue; the build-time mapping is cast and passed
 * to the DataSourceRecorder constructor directly. createDataSourceSupport takes no arguments, so
 * what it builds depends only on those two mappings given to the recorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean1426500354 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        final Object runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        final RuntimeValue runtimeConfigValue = new RuntimeValue(
                runtimeConfig);
        // The argument order is fixed: the build-time config first, then the wrapped runtime
        // config.
        final DataSourceRecorder recorder = new DataSourceRecorder(
                (DataSourcesBuildTimeConfig) buildTimeConfig,
                runtimeConfigValue);
        final Object dataSourceSupport = recorder.createDataSourceSupport();
        context.putValue("proxykey32", dataSourceSupport);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
