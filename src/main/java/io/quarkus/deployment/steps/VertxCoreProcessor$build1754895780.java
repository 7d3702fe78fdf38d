/*
 * Sets up the core Vert.x instance. The "quarkus.vertx" config mapping, the thread pool config, an
 * empty customizer list, the NORMAL launch mode, the shutdown context and the executor under
 * "proxykey37" go to configureVertx, whose Supplier is stored under "proxykey40". The main and
 * boss suppliers are then stored under "proxykey41" and "proxykey42". It needs
 * ThreadPoolSetup.createExecutor to have run, and its outputs feed VertxProcessor.build and
 * SyntheticBeansProcessor.initRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        // getConfigMapping exists only on SmallRyeConfig, so the cast throws ClassCastException if
        // the active Config is another type. The mapping is read under the "quarkus.vertx" prefix.
        final VertxConfiguration vertxConfiguration_0 = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        final ThreadPoolConfig config_supplied_0 = Config.ThreadPoolConfig;
        // No customizers are added, so configureVertx gets an empty list.
        final ArrayList customizers_1 = new ArrayList();
        final LaunchMode launchMode = LaunchMode.NORMAL;
        final ShutdownContext shutDownContext_3 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        final java.util.concurrent.ExecutorService workerPool_4 = (java.util.concurrent.ExecutorService) context
                .getValue("proxykey37");
        // The Supplier under "proxykey40" is read by VertxProcessor.build and wrapped by
        // SyntheticBeansProcessor.initRuntime.
        final java.util.function.Supplier proxykey40;
        proxykey40 = recorder.configureVertx(vertxConfiguration_0, config_supplied_0, launchMode, shutDownContext_3,
                customizers_1, workerPool_4);
        context.putValue("proxykey40", proxykey40);
        final java.util.function.Supplier proxykey41;
        // SyntheticBeansProcessor.initRuntime wraps the main and boss suppliers for the two
        // EventLoopGroup map entries.
        proxykey41 = recorder.mainSupplier();
        context.putValue("proxykey41", proxykey41);
        final java.util.function.Supplier proxykey42;
        proxykey42 = recorder.bossSupplier();
        context.putValue("proxykey42", proxykey42);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
