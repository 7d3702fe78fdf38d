/*
 * Asks the Vert.x core recorder for a ThreadFactory built for normal launch mode and publishes it
 * in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the worker threads' ThreadFactory under "proxykey32", which ThreadPoolSetup.createExecutor
 * reads, so this step runs before it.
 */
public class VertxCoreProcessor$createThreadFactory636210370 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createThreadFactory");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The mode is fixed to NORMAL; no other mode is chosen here.
        final LaunchMode launchMode = LaunchMode.NORMAL;
        final java.util.concurrent.ThreadFactory proxykey32;
        proxykey32 = recorder.createThreadFactory(launchMode);
        // The key string must match the one ThreadPoolSetup.createExecutor reads; renaming it on
        // only one side breaks that lookup.
        context.putValue("proxykey32", proxykey32);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
