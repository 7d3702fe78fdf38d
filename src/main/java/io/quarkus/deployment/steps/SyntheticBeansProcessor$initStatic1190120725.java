/*
 * Registers the static-init synthetic bean for Jackson support. The Supplier that
 * JacksonProcessor.jacksonSupport stored under "proxykey48" is wrapped by
 * ArcRecorder.createFunction and kept under "proxykey58". It is then passed in a one-entry map to
 * initStaticSupplierBeans, so the Jackson step has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final ArcRecorder recorder = new ArcRecorder();
        final Object proxykey58;
        proxykey58 = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey48"));
        context.putValue("proxykey58", proxykey58);
        // The map holds a single entry, keyed by the JacksonSupport bean identifier.
        final HashMap initStaticSuppliers_0 = new HashMap();
        initStaticSuppliers_0.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                proxykey58);
        recorder.initStaticSupplierBeans(initStaticSuppliers_0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
