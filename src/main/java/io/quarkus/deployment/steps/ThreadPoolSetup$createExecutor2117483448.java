/*
 * Creates the main worker executor. An ExecutorRecorder built from the generated ThreadPoolConfig
 * gets the shutdown context, the NORMAL launch mode, the ThreadFactory under "proxykey32" and the
 * ContextHandler under "proxykey21". The result of setupRunTime is stored under "proxykey37".
 * VertxCoreProcessor.build reads that executor as its worker pool and
 * SyntheticBeansProcessor.initRuntime wraps it for a bean, so this step must come before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final ThreadPoolConfig config_supplied = Config.ThreadPoolConfig;
        final ExecutorRecorder recorder = new ExecutorRecorder(config_supplied);
        final ShutdownContext shutdownContext_0 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL for every run of this step.
        final LaunchMode launchMode = LaunchMode.NORMAL;
        final java.util.concurrent.ThreadFactory threadFactory_2 = (java.util.concurrent.ThreadFactory) context
                .getValue("proxykey32");
        final org.jboss.threads.ContextHandler contextHandler_3 = (org.jboss.threads.ContextHandler) context
                .getValue("proxykey21");
        final java.util.concurrent.ExecutorService proxykey37;
        proxykey37 = recorder.setupRunTime(shutdownContext_0, launchMode, threadFactory_2, contextHandler_3);
        context.putValue("proxykey37", proxykey37);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
