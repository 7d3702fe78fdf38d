/*
 * Asks the Vert.x core recorder for an org.jboss.threads ContextHandler and publishes it in the
 * startup context for the worker pool setup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the worker pool's ContextHandler under "proxykey21", which ThreadPoolSetup.createExecutor
 * reads, so this step runs before it.
 */
public class VertxCoreProcessor$executionContextHandler1538142831 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        final org.jboss.threads.ContextHandler proxykey21;
        // The recorder call takes no arguments, so this step reads nothing from the context and
        // can run at any point before its reader.
        proxykey21 = recorder.executionContextHandler();
        context.putValue("proxykey21", proxykey21);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
