/*
 * Validates TLS certificates at startup and then publishes the recorder's supplier. It reads the
 * TlsConfig mapping from quarkus.tls and wraps it for a CertificateRecorder. It then calls
 * validateCertificates with an empty HashSet, the RuntimeValue stored under proxykey151 and the
 * ShutdownContext. Only after that call returns does it call getSupplier and store the result
 * under proxykey155. An exception from validation propagates out of deploy_0, and proxykey155 is
 * not set.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        final Object[] args = $quarkus$createArray();

        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final Object tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(TlsConfig.class, "quarkus.tls");
        final RuntimeValue tlsConfigValue = new RuntimeValue(
                tlsConfig);
        final CertificateRecorder recorder = new CertificateRecorder(
                tlsConfigValue);
        // The set is passed empty, so it holds no certificate entries added by this task.
        final HashSet certificates = new HashSet();
        // Reading proxykey151 requires that the task producing it has already run.
        final RuntimeValue vertx = (RuntimeValue) context
                .getValue("proxykey151");
        final Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.validateCertificates(
                certificates, vertx,
                (ShutdownContext) shutdownContext);
        final Object supplier = recorder.getSupplier();
        context.putValue("proxykey155", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
