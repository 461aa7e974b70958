/*
 * Builds the runtime creation function for each runtime supplier bean and registers them with
 * ArcRecorder. Values that earlier startup steps put in the shared StartupContext under proxykey
 * names are wrapped by createFunction and stored back under new keys. They are then read again by
 * key into creationFunctions, alongside values taken straight from the context. creationFunctions
 * and checkActiveSuppliers go together to initRuntimeSupplierBeans as the last step. Every key
 * read here must already have been put by an earlier step, for example proxykey64 by
 * ValueRegistryProcessor.valueRegistry and proxykey86 by ThreadPoolSetup.createExecutor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Runs as one StartupTask and keeps no fields; all state it reads or writes lives in the
 * StartupContext passed to deploy.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so it is already current during every context
        // read and recorder call below.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        // One recorder instance serves every createFunction call and the final
        // initRuntimeSupplierBeans call in this method.
        ArcRecorder recorder = new ArcRecorder();
        // proxykey64 is the value ValueRegistryProcessor.valueRegistry stored, and the cast fails
        // with ClassCastException if it is not a Supplier; the wrapped result becomes proxykey161,
        // the ValueRegistry creation function.
        Object proxy161 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey64"));
        startupContext.putValue("proxykey161", proxy161);
        Object proxy163 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey67"));
        startupContext.putValue("proxykey163", proxy163);
        // The source here is a fixed context name rather than a proxykey; the wrapped value at
        // proxykey165 becomes the creation function for the java_lang_Object bean key.
        Object proxy165 = recorder.createFunction(
                (Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        startupContext.putValue("proxykey165", proxy165);
        Object proxy166 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey40"));
        startupContext.putValue("proxykey166", proxy166);
        // Cast to RuntimeValue rather than Supplier, so a different createFunction overload is
        // chosen; proxykey108 and proxykey110 below take the same overload.
        Object proxy167 = recorder.createFunction(
                (RuntimeValue) startupContext.getValue("proxykey32"));
        startupContext.putValue("proxykey167", proxy167);
        // No cast: proxykey86 is the value ThreadPoolSetup.createExecutor stored, so the Object
        // overload is chosen; proxykey169 becomes the ScheduledExecutorService creation function.
        Object proxy169 = recorder.createFunction(
                startupContext.getValue("proxykey86"));
        startupContext.putValue("proxykey169", proxy169);
        Object proxy170 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey95"));
        startupContext.putValue("proxykey170", proxy170);
        // proxykey104, proxykey106 and proxykey105 come from VertxCoreProcessor.build
        // (configureVertx, bossSupplier and mainSupplier), so that step must run first; they end
        // up under the Vertx key and the two EventLoopGroup keys.
        Object proxy171 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey104"));
        startupContext.putValue("proxykey171", proxy171);
        Object proxy172 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey106"));
        startupContext.putValue("proxykey172", proxy172);
        Object proxy173 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey105"));
        startupContext.putValue("proxykey173", proxy173);
        Object proxy174 = recorder.createFunction(
                (RuntimeValue) startupContext.getValue("proxykey108"));
        startupContext.putValue("proxykey174", proxy174);
        Object proxy175 = recorder.createFunction(
                (RuntimeValue) startupContext.getValue("proxykey110"));
        startupContext.putValue("proxykey175", proxy175);
        Object proxy176 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey31"));
        startupContext.putValue("proxykey176", proxy176);
        Object proxy177 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey92"));
        startupContext.putValue("proxykey177", proxy177);
        Object proxy178 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey157"));
        startupContext.putValue("proxykey178", proxy178);
        Object proxy179 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey155"));
        startupContext.putValue("proxykey179", proxy179);
        // creationFunctions and checkActiveSuppliers are keyed by bean identifier. HashMap.put replaces an earlier value, so a
        // repeated key keeps only the last entry.
        Map creationFunctions = new HashMap();
        // Each value is read back by key, so the putValue calls above must come before these
        // reads; 22 distinct bean keys go in, none of them repeated.
        creationFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                startupContext.getValue("proxykey172"));
        // proxykey99, proxykey102, proxykey115, proxykey117, proxykey119 and proxykey121 go in as
        // they are, without createFunction, so whatever earlier steps stored under them is passed
        // on unchanged.
        creationFunctions.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32",
                startupContext.getValue("proxykey99"));
        creationFunctions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                startupContext.getValue("proxykey179"));
        creationFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                startupContext.getValue("proxykey165"));
        creationFunctions.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                startupContext.getValue("proxykey174"));
        creationFunctions.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854",
                startupContext.getValue("proxykey161"));
        creationFunctions.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
                startupContext.getValue("proxykey102"));
        creationFunctions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                startupContext.getValue("proxykey176"));
        creationFunctions.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221",
                startupContext.getValue("proxykey115"));
        creationFunctions.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                startupContext.getValue("proxykey166"));
        creationFunctions.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342",
                startupContext.getValue("proxykey117"));
        creationFunctions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                startupContext.getValue("proxykey170"));
        creationFunctions.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
                startupContext.getValue("proxykey177"));
        creationFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                startupContext.getValue("proxykey173"));
        creationFunctions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                startupContext.getValue("proxykey169"));
        creationFunctions.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                startupContext.getValue("proxykey119"));
        creationFunctions.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
                startupContext.getValue("proxykey167"));
        creationFunctions.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003",
                startupContext.getValue("proxykey163"));
        creationFunctions.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                startupContext.getValue("proxykey175"));
        creationFunctions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                startupContext.getValue("proxykey171"));
        creationFunctions.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
                startupContext.getValue("proxykey121"));
        creationFunctions.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
                startupContext.getValue("proxykey178"));
        // The second map reuses several bean keys from creationFunctions (Flyway, AgroalDataSource,
        // FlywayContainer) with different context values. For example, the same Flyway key gets
        // proxykey116 here and proxykey117 in creationFunctions.
        Map checkActiveSuppliers = new HashMap();
        // Each of the six keys in this map also has an entry in creationFunctions; the other 16
        // creationFunctions keys have no entry here.
        checkActiveSuppliers.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342",
                startupContext.getValue("proxykey116"));
        checkActiveSuppliers.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32",
                startupContext.getValue("proxykey97"));
        checkActiveSuppliers.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                startupContext.getValue("proxykey118"));
        checkActiveSuppliers.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
                startupContext.getValue("proxykey101"));
        checkActiveSuppliers.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221",
                startupContext.getValue("proxykey113"));
        checkActiveSuppliers.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
                startupContext.getValue("proxykey120"));
        // Both maps are filled before this call, and nothing is stored back in the context after
        // it.
        recorder.initRuntimeSupplierBeans(creationFunctions, checkActiveSuppliers);
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it as methodParams.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
