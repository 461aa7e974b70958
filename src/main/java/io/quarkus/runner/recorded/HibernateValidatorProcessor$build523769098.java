/*
 * Builds the Hibernate Validator factory supplier and a validator, and stores both in the
 * StartupContext. deploy_0 first loads seven application classes by name through the thread
 * context class loader and collects them in a set. It then collects four jakarta.validation
 * constraint annotation names as strings. These go to hibernateValidatorFactory together with an
 * empty extractor set, false, an empty Optional, and the locales and validator build-time config
 * mappings. The factory supplier is stored under proxykey148, and the validator, requested by the
 * name quarkus-hibernate-validator-factory, under proxykey149.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build523769098 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Class.forName can throw the checked ClassNotFoundException. The catch passes it to
        // rethrow so it escapes unchanged, and because every load happens before the first
        // putValue, nothing from this task is stored.
        try {
            final HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
            final HashSet constrainedClasses = new HashSet();
            // Passing true runs each class's static initializers as it loads. The thread context
            // class loader is used, so only classes visible to the current thread's loader can be
            // found.
            final Class booleanDtoClass = Class.forName(
                    "eu.storware.cloudserver.dto.BooleanDTO", true,
                    Thread.currentThread().getContextClassLoader());
            // A HashSet keeps each Class once, so listing the same class twice would still pass it
            // to the recorder only once.
            constrainedClasses.add(booleanDtoClass);
            final Class nameAndGuidClass = Class.forName(
                    "eu.storware.cloudserver.dto.NameAndGuid", true,
                    Thread.currentThread().getContextClassLoader());
            constrainedClasses.add(nameAndGuidClass);
            final Class authNodeControllerClass = Class.forName(
                    "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", true,
                    Thread.currentThread().getContextClassLoader());
            constrainedClasses.add(authNodeControllerClass);
            final Class protectedObjectControllerClass = Class.forName(
                    "eu.storware.cloudserver.controller.ProtectedObjectController", true,
                    Thread.currentThread().getContextClassLoader());
            constrainedClasses.add(protectedObjectControllerClass);
            final Class loginNodeRequestClass = Class.forName(
                    "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest", true,
                    Thread.currentThread().getContextClassLoader());
            constrainedClasses.add(loginNodeRequestClass);
            final Class featureToggleResponseClass = Class.forName(
                    "eu.storware.cloudserver.dto.FeatureToggleResponse", true,
                    Thread.currentThread().getContextClassLoader());
            constrainedClasses.add(featureToggleResponseClass);
            final Class protectedObjectRequestClass = Class.forName(
                    "eu.storware.cloudserver.dto.ProtectedObjectRequest", true,
                    Thread.currentThread().getContextClassLoader());
            constrainedClasses.add(protectedObjectRequestClass);
            // The annotations are passed as name strings, so this task does not load those
            // annotation classes.
            final HashSet constraintAnnotations = new HashSet();
            constraintAnnotations.add("jakarta.validation.constraints.NotBlank");
            constraintAnnotations.add("jakarta.validation.constraints.Size");
            constraintAnnotations.add("jakarta.validation.constraints.NotEmpty");
            constraintAnnotations.add("jakarta.validation.constraints.NotNull");
            // Passes no value extractor classes, false for the boolean argument and an empty Optional.
            final HashSet valueExtractorClasses = new HashSet();
            final Optional emptyOptional = Optional.empty();
            // The locales mapping is read from the root quarkus prefix, while the validator
            // mapping comes from quarkus.hibernate-validator.
            final LocalesBuildTimeConfig localesConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
            final HibernateValidatorBuildTimeConfig validatorConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(
                            HibernateValidatorBuildTimeConfig.class,
                            "quarkus.hibernate-validator");
            final Object factorySupplier = recorder
                    .hibernateValidatorFactory(
                            constrainedClasses, constraintAnnotations,
                            valueExtractorClasses, false, emptyOptional,
                            localesConfig, validatorConfig);
            context.putValue("proxykey148", factorySupplier);
            // hibernateValidator receives only a name string, not factorySupplier. The two are
            // linked only through that name.
            final Object validator = recorder
                    .hibernateValidator("quarkus-hibernate-validator-factory");
            context.putValue("proxykey149", validator);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets the catch block end with a throw.
        throw (T) t;
    }
}
