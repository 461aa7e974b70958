/*
 * Turns the ArcContainer that the container task stored under proxykey183 into a BeanContainer. It
 * calls ArcRecorder.initBeanContainer with an empty listener list and stores the result under
 * proxykey185. This task must run after the container task, and before the validator init task,
 * which reads proxykey185. Any throwable leaves deploy_0 unchanged through rethrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            final ArcRecorder recorder = new ArcRecorder();
            // The list stays empty, so initBeanContainer is given no listeners by this task.
            final ArrayList listeners = new ArrayList();
            // The value is cast to ArcContainer without a check, so a missing or different value
            // fails at the call.
            final Object container = context.getValue("proxykey183");
            final BeanContainer beanContainer = recorder.initBeanContainer(
                    (ArcContainer) container,
                    listeners);
            context.putValue("proxykey185", beanContainer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
