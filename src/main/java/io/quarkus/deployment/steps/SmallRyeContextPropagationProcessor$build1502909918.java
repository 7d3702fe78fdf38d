/*
 * Configures context propagation in two phases and then builds the managed executor's supplier.
 * The static phase gets the single context provider and the single extension. The run-time phase
 * gets the worker pool and the shutdown context from the startup context, and the executor is
 * built on that same pool.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;

/**
 * Sets up context propagation on the worker pool under "proxykey37", so ThreadPoolSetup.createExecutor
 * runs first, and stores the Supplier of the managed executor under "proxykey45", which
 * SyntheticBeansProcessor.initRuntime reads.
 */
public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        final ArrayList discoveredProviders_0 = new ArrayList(1);
        discoveredProviders_0.add(new ArcContextProvider());
        final ArrayList discoveredExtensions_1 = new ArrayList(1);
        discoveredExtensions_1.add(new MutinyContextManagerExtension());
        // Static configuration receives the providers and extensions before the run-time call
        // receives the pool.
        recorder.configureStaticInit(discoveredProviders_0, discoveredExtensions_1);
        // The value is cast from Object, so anything other than an ExecutorService stored under
        // proxykey37 makes this line throw ClassCastException.
        final java.util.concurrent.ExecutorService workerPool_2 = (java.util.concurrent.ExecutorService) context
                .getValue("proxykey37");
        // Unlike the proxy keys, the shutdown context is stored under its interface's full name.
        final ShutdownContext shutdownContext_3 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(workerPool_2, shutdownContext_3);
        final java.util.function.Supplier proxykey45;
        // Gets the same worker pool instance that configureRuntime just received.
        proxykey45 = recorder.initializeManagedExecutor(workerPool_2);
        context.putValue("proxykey45", proxykey45);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
