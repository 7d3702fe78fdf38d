/*
 * Builds the Jackson support supplier and stores it under "proxykey48".
 * SyntheticBeansProcessor.initStatic reads it from there and wraps it for the static synthetic
 * bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final JacksonSupportRecorder recorder = new JacksonSupportRecorder();
        final java.util.function.Supplier jacksonSupportResult;
        // Optional.empty() is passed on every run because this step supplies no value of its own.
        jacksonSupportResult = recorder.supplier(Optional.empty());
        context.putValue("proxykey48", jacksonSupportResult);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
