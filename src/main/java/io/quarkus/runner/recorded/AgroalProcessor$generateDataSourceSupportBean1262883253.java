/*
 * Describes the two datasources, metadata and objects, as AgroalDataSourceSupport entries and
 * publishes a supplier for that description under proxykey92. Each Entry is built from its name,
 * the strings sqlite and org.sqlite.JDBC, an empty Optional and false. The entries go into a
 * HashMap keyed by the same name. Unlike the datasource-beans task, this one reads no config
 * mapping.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Both RuntimeValue wrappers are created with no value, because this recorder is only
        // asked for dataSourceSupportSupplier.
        final RuntimeValue runtimeConfigValue = new RuntimeValue();
        final RuntimeValue jdbcRuntimeConfigValue = new RuntimeValue();
        final AgroalRecorder recorder = new AgroalRecorder(
                runtimeConfigValue, jdbcRuntimeConfigValue);
        final Map entries = new HashMap();
        final Optional emptyOptional = Optional.empty();
        final AgroalDataSourceSupport.Entry metadataEntry = new AgroalDataSourceSupport.Entry(
                "metadata", "sqlite", emptyOptional, "org.sqlite.JDBC", false);
        // The map key repeats the entry's name, so a second put with the same name would replace
        // the first entry.
        entries.put("metadata", metadataEntry);
        final Optional emptyOptional2 = Optional.empty();
        final AgroalDataSourceSupport.Entry objectsEntry = new AgroalDataSourceSupport.Entry(
                "objects", "sqlite", emptyOptional2, "org.sqlite.JDBC", false);
        entries.put("objects", objectsEntry);
        // The map holds exactly two entries here, metadata and objects, and is passed with two
        // false flags.
        final AgroalDataSourceSupport dataSourceSupport = new AgroalDataSourceSupport(
                false, false, entries);
        final Object dataSourceSupportSupplier = recorder
                .dataSourceSupportSupplier(dataSourceSupport);
        context.putValue("proxykey92", dataSourceSupportSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
