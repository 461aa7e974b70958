/*
 * Asks HibernateValidatorRecorder for a resteasy config support supplier, passing the flag true,
 * and stores the result under proxykey71. It reads no config mapping and nothing from the
 * StartupContext. Among the tasks shown here, it therefore depends on no other task running first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans700659341 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        // This is the only input the supplier gets. It is fixed to true, so changing it here
        // changes what is stored under proxykey71.
        final boolean jsonDefault = true;
        final Object supplier = recorder
                .resteasyConfigSupportSupplier(jsonDefault);
        context.putValue("proxykey71", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
