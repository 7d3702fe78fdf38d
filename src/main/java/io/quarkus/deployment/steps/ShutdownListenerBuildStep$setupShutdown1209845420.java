/*
 * Registers shutdown listeners. A ShutdownRecorder is built from the generated ShutdownConfig, the
 * single value stored under "proxykey51" is wrapped in a list, and that list goes to setListeners.
 * An earlier step must have stored "proxykey51".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final ShutdownConfig shutDownConfigSupplied = Config.ShutdownConfig;
        final ShutdownRecorder recorder = new ShutdownRecorder(shutDownConfigSupplied);
        // Capacity 1 matches the single element added below.
        final ArrayList listenerSuppliers_0 = new ArrayList(1);
        // The value is added without a cast, so the list holds whatever type the earlier step
        // stored.
        final Object proxykey51 = context.getValue("proxykey51");
        listenerSuppliers_0.add(proxykey51);
        recorder.setListeners(listenerSuppliers_0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
