/*
 * Initializes the validator factory with the BeanContainer that the listener task stored under
 * proxykey185. It reads that key without any check and casts the value directly, so it must run
 * after that task has stored the container.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$init1243361268 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.init");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        recorder.hibernateValidatorFactoryInit((BeanContainer) context.getValue("proxykey185"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
