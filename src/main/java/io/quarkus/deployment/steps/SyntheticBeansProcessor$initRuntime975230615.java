/*
 * Registers the runtime-initialized synthetic beans. Each supplier read from the context is
 * wrapped by ArcRecorder.createFunction and stored back under a new key. Each wrapped function is
 * also put into a map keyed by bean identifier, and the whole map goes to initRuntimeSupplierBeans
 * in one call. Inputs come from ThreadPoolSetup.createExecutor ("proxykey37") and
 * VertxCoreProcessor.build ("proxykey40", "proxykey41", "proxykey42"), plus the raw command-line
 * arguments, "proxykey29" and "proxykey45". It must therefore run after those producers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final ArcRecorder recorder = new ArcRecorder();
        final Object proxykey56;
        // The raw command-line arguments are read under a fixed string key rather than a numbered
        // one. The wrapped result backs the java_lang_Object map entry.
        proxykey56 = recorder.createFunction((java.util.function.Supplier) context
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        context.putValue("proxykey56", proxykey56);
        final Object proxykey59;
        proxykey59 = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey29"));
        context.putValue("proxykey59", proxykey59);
        final Object proxykey60;
        // Unlike the other inputs, "proxykey37" is passed without a cast to Supplier.
        // ThreadPoolSetup.createExecutor stores an ExecutorService there, and the result backs the
        // ScheduledExecutorService entry.
        proxykey60 = recorder.createFunction(context.getValue("proxykey37"));
        context.putValue("proxykey60", proxykey60);
        final Object proxykey61;
        proxykey61 = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey40"));
        context.putValue("proxykey61", proxykey61);
        final Object proxykey62;
        proxykey62 = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey42"));
        context.putValue("proxykey62", proxykey62);
        final Object proxykey63;
        proxykey63 = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey41"));
        context.putValue("proxykey63", proxykey63);
        final Object proxykey64;
        proxykey64 = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey45"));
        context.putValue("proxykey64", proxykey64);
        // Each key pairs one bean identifier with one wrapped function. For example, the Vertx
        // entry gets proxykey61, built from the Supplier that VertxCoreProcessor.build stored
        // under "proxykey40".
        final HashMap initRuntimeSuppliers_0 = new HashMap();
        initRuntimeSuppliers_0.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", proxykey62);
        initRuntimeSuppliers_0.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                proxykey64);
        initRuntimeSuppliers_0.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", proxykey63);
        initRuntimeSuppliers_0.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", proxykey56);
        initRuntimeSuppliers_0.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                proxykey60);
        initRuntimeSuppliers_0.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                proxykey59);
        initRuntimeSuppliers_0.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", proxykey61);
        recorder.initRuntimeSupplierBeans(initRuntimeSuppliers_0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
