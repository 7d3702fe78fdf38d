/*
 * Publishes the virtual-threads recorder's current Supplier; the step itself reads nothing from
 * the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

/**
 * Stores the Supplier of the @VirtualThreads ExecutorService under "proxykey29", which
 * SyntheticBeansProcessor.initRuntime reads, so this step runs before it.
 */
public class VirtualThreadsProcessor$currentSupplier1407423595 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.currentSupplier");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();
        final java.util.function.Supplier proxykey29;
        // Stores the Supplier itself, not a value taken from it; calling the Supplier is left to
        // the step that reads proxykey29.
        proxykey29 = recorder.getCurrentSupplier();
        context.putValue("proxykey29", proxykey29);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
