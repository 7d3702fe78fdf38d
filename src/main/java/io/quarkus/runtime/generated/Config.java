/*
 * Keeps one public static field per configuration group, each filled from a single SmallRyeConfig
 * built for normal launch mode with the Vert.x mapping under the quarkus.vertx prefix.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The run-time configuration that the steps read. readConfig builds the SmallRyeConfig
 * (application.properties, system properties, environment), fills each field from it and
 * registers it, so that ConfigProvider.getConfig() returns it; releaseConfig undoes that.
 */
public class Config {

    /**
     * Null until the first readConfig; after that, every reader sees the values from the latest
     * call.
     */
    public static ThreadPoolConfig ThreadPoolConfig;
    public static ShutdownConfig ShutdownConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;

    private static SmallRyeConfig config;

    public static void readConfig() {
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(VertxConfiguration.class, "quarkus.vertx").build();
        ThreadPoolConfig = fill(new ThreadPoolConfig());
        ShutdownConfig = fill(new ShutdownConfig());
        LogConfig = fill(new LogConfig());
        LogBuildTimeConfig = fill(new LogBuildTimeConfig());
        ConsoleRuntimeConfig = fill(new ConsoleRuntimeConfig());
        // Registered only after all five fields are filled, and keyed to the current thread's
        // context class loader.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
    }

    public static void releaseConfig() {
        // Releases the last built instance; the static fields keep their values.
        ConfigProviderResolver.instance().releaseConfig(config);
    }

    private static <T> T fill(T object) {
        // Fills the object's fields in place from config, so config must already be built.
        ConfigInstantiator.handleObject(object, config);
        return object;
    }
}
