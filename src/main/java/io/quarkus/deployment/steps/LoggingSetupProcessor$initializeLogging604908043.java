package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

/**
 * Sets up run-time logging, which also lets the held-back log out to the console, and stores its
 * ShutdownListener under "proxykey51", which ShutdownListenerBuildStep.setupShutdown reads.
 */
public class LoggingSetupProcessor$initializeLogging604908043 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingSetupProcessor.initializeLogging");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        // No handlers, formatters or log components are contributed, so every holder stays empty.
        final RuntimeValue empty_0 = new RuntimeValue(Optional.empty());
        final Object proxykey51;
        proxykey51 = recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                DiscoveredLogComponents.ofEmpty(), new HashMap(), false, empty_0, empty_0, new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), empty_0, LaunchMode.NORMAL, true);
        context.putValue("proxykey51", proxykey51);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
