/*
 * Starts the program in two phases on a new StartupContext: first the static-init steps, then
 * Config.readConfig and the arguments, then the run-time steps. Any failure is reported to logging
 * and rethrown. doStop runs the shutdown tasks, closes the context and releases the configuration.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

/**
 * Runs every step on one StartupContext, each after the steps that store the keys it reads, and
 * stops them again.
 */
public class ApplicationImpl extends Application {

    /**
     * Replaced on each start and shared by every step of that run, so a step finds the keys that
     * earlier steps stored.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        context = new StartupContext();
        try {
            // These steps run before readConfig, so on a first start Config's static fields are
            // still null for them.
            deploy(new VertxProcessor$currentContextFactory166049300(),
                    new JacksonProcessor$jacksonSupport1959914842(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$initializeContainer1770303700());
            Config.readConfig();
            context.setCommandLineArguments(args);
            // The order follows the keys. The thread factory and context handler come before
            // ThreadPoolSetup, and context propagation then reads the pool it builds. The
            // virtual-thread supplier and the managed executor both come before initRuntime.
            deploy(new LoggingSetupProcessor$initializeLogging604908043(),
                    new VertxCoreProcessor$createThreadFactory636210370(),
                    new VertxCoreProcessor$executionContextHandler1538142831(),
                    new VirtualThreadsProcessor$currentSupplier1407423595(),
                    new ThreadPoolSetup$createExecutor2117483448(),
                    new SmallRyeContextPropagationProcessor$build1502909918(),
                    new VertxCoreProcessor$build1754895780(),
                    new VertxProcessor$build1650975632(),
                    new SyntheticBeansProcessor$initRuntime975230615(),
                    new ShutdownListenerBuildStep$setupShutdown1209845420());
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.6.9",
                    "cdi, jackson, smallrye-context-propagation, vertx", ConfigUtils.getProfiles(), false, false);
        } catch (Throwable e) {
            LoggingSetupRecorder.handleFailedStart();
            throw e;
        }
    }

    private void deploy(StartupTask... steps) {
        for (StartupTask step : steps) {
            // A throwing step stops every later step from running.
            step.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        ShutdownRecorder.runShutdown();
        context.close();
        Config.releaseConfig();
    }

    @Override
    public String getName() {
        return "startup-steps";
    }
}
