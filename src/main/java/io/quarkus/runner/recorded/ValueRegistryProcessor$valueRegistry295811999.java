/*
 * Wraps the ValueRegistry object found in the StartupContext in a RuntimeValue, asks
 * ValueRegistryRecorder for its valueRegistry result, and stores that under proxykey64.
 * SyntheticBeansProcessor.initRuntime reads proxykey64 as a Supplier.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodParams) {
        // Read by the fixed key io.quarkus.value.registry.ValueRegistry, so the step that put it
        // must run before this one.
        Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue valueRegistryValue = new RuntimeValue((Object) valueRegistry);
        ValueRegistryRecorder recorder = new ValueRegistryRecorder(valueRegistryValue);
        Object proxy64 = recorder.valueRegistry();
        startupContext.putValue("proxykey64", proxy64);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
