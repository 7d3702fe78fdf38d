/*
 * Configures the event bus and starts Vert.x. configureVertx gets the Supplier that
 * VertxCoreProcessor.build stored under "proxykey40", together with empty codec maps, an empty
 * class list, the NORMAL launch mode and the shutdown context. forceStart then runs on the same
 * Supplier, and its result is stored under "proxykey54".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;

public class VertxProcessor$build1650975632 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        // The two codec maps and the class list are passed to configureVertx empty.
        final HashMap codecs_0 = new HashMap();
        final HashMap codecByClass_1 = new HashMap();
        final ArrayList deserializedClasses_2 = new ArrayList();
        final java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey40");
        final LaunchMode launchMode = LaunchMode.NORMAL;
        final ShutdownContext shutDownContext_5 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx(vertxSupplier, codecs_0, launchMode, shutDownContext_5, codecByClass_1, deserializedClasses_2);
        final Object proxykey54_7;
        // forceStart is called only after configureVertx has been given the same Supplier.
        proxykey54_7 = recorder.forceStart(vertxSupplier);
        context.putValue("proxykey54", proxykey54_7);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
