/*
 * Starts the container during startup: deploy names the step and calls deploy_0, which reads the
 * shutdown context and the RuntimeValue stored under "proxykey20", hands both to
 * ArcRecorder.initContainer and stores the result under "proxykey69".
 * VertxProcessor.currentContextFactory stores "proxykey20", so it must run before this step. Any
 * failure leaves through rethrow with its original type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            final ArcRecorder recorder = new ArcRecorder();
            final ShutdownContext shutdownContext = (ShutdownContext) context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            final RuntimeValue proxykey20 = (RuntimeValue) context.getValue("proxykey20");
            // Both flags are constants, so initContainer gets false and true on every run of this
            // step.
            final boolean startFromTest = false;
            final boolean assertBooleans = true;
            final Object proxykey69 = recorder.initContainer(shutdownContext, proxykey20, startFromTest,
                    assertBooleans);
            context.putValue("proxykey69", proxykey69);

        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    static private <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        // The cast to T is unchecked, so the original throwable leaves unwrapped whether checked
        // or not, and the caller's throw statement is never reached.
        throw (T) x;
    }
}
