/*
 * Obtains the current-context factory and stores the RuntimeValue under "proxykey20".
 * ArcProcessor.initializeContainer reads it from there for initContainer, so this step has to run
 * before container initialization.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        final RuntimeValue currentContextFactory;
        currentContextFactory = recorder.currentContextFactory();
        // This key is the only link to its consumer, so renaming it means changing the read in
        // ArcProcessor.initializeContainer too.
        context.putValue("proxykey20", currentContextFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
