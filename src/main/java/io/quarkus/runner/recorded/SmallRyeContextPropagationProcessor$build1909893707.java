/*
 * Configures context propagation on the executor stored under proxykey86, passing the
 * ShutdownContext stored under its fully qualified class name. It then wraps the same executor in
 * a managed executor and stores that under proxykey95.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arr) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // configureRuntime runs first, so the managed executor is created only after the runtime
        // has received both the executor and the shutdown context.
        recorder.configureRuntime((ExecutorService) context.getValue("proxykey86"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // The same proxykey86 value is read twice, so both calls work on one executor.
        context.putValue("proxykey95", recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey86")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
