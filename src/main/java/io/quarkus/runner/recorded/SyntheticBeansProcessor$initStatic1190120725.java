/*
 * Wraps four values from the StartupContext with ArcRecorder.createFunction and registers them,
 * together with two values read unwrapped, as creation functions for six static supplier beans
 * through initStaticSupplierBeans. Its check-active map stays empty.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Static-init step that hands the static supplier beans to ArcRecorder. The four createFunction
 * results are stored and then read back by key into creationFunctions, so their putValue calls must come first.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The name is set before deploy_0, so it is current during every context read and recorder
        // call in that method.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        ArcRecorder recorder = new ArcRecorder();
        // proxykey71, proxykey73 and proxykey37 are cast to Supplier; a stored value of any other
        // type raises ClassCastException here, before anything is registered.
        Object proxy159 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey71"));
        startupContext.putValue("proxykey159", proxy159);
        Object proxy162 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey73"));
        startupContext.putValue("proxykey162", proxy162);
        Object proxy164 = recorder.createFunction(
                (Supplier) startupContext.getValue("proxykey37"));
        startupContext.putValue("proxykey164", proxy164);
        // No cast here: proxykey139 holds the SecurityCheckStorage itself, not a Supplier, so this
        // call takes the createFunction(Object) overload.
        Object proxy168 = recorder.createFunction(
                startupContext.getValue("proxykey139"));
        startupContext.putValue("proxykey168", proxy168);
        Map creationFunctions = new HashMap();
        // proxykey149 and proxykey148 go into the map without createFunction, so whatever earlier
        // steps stored under them is passed through unchanged.
        creationFunctions.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62",
                startupContext.getValue("proxykey149"));
        creationFunctions.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4",
                startupContext.getValue("proxykey159"));
        creationFunctions.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",
                startupContext.getValue("proxykey162"));
        creationFunctions.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc",
                startupContext.getValue("proxykey168"));
        creationFunctions.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873",
                startupContext.getValue("proxykey148"));
        creationFunctions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                startupContext.getValue("proxykey164"));
        // No entries are put in this map, so initStaticSupplierBeans receives an empty
        // check-active map, unlike the runtime step, which fills six.
        Map checkActiveSuppliers = new HashMap();
        recorder.initStaticSupplierBeans(creationFunctions, checkActiveSuppliers);
    }

    /**
     * Each call creates a new empty array, which deploy passes as methodParams.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
