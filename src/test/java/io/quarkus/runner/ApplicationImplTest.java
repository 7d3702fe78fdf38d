/*
 * Starts a real ApplicationImpl in each test and checks four things: the beans, the path from a
 * system property to the worker pool, a failed start, and shutdown. After each test the property
 * is cleared and the application stopped, so nothing carries over into the next test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jakarta.enterprise.util.AnnotationLiteral;

import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own application.
     */
    private final ApplicationImpl application = new ApplicationImpl();

    @AfterEach
    void stop() {
        System.clearProperty("quarkus.thread-pool.core-threads");
        application.stop();
    }

    @Test
    void startRegistersEveryBean() throws Exception {
        // These arguments come back at the end as the @CommandLineArguments bean.
        application.start(new String[] { "a", "b" });
        ArcContainer container = Arc.container();
        // The unqualified Vertx bean must equal the instance the recorder holds.
        assertEquals(VertxCoreRecorder.getVertx().get(), container.instance(Vertx.class).get());
        assertNotNull(container.instance(EventLoopGroup.class, new AnnotationLiteral<BossEventLoopGroup>() {
        }).get());
        assertNotNull(container.instance(EventLoopGroup.class, new AnnotationLiteral<MainEventLoopGroup>() {
        }).get());
        // Each executor must finish a submitted task within five seconds.
        assertRunsATask(container.instance(ScheduledExecutorService.class).get());
        assertRunsATask(container.instance(ExecutorService.class, new AnnotationLiteral<VirtualThreads>() {
        }).get());
        assertRunsATask(container.instance(SmallRyeManagedExecutor.class).get());
        assertArrayEquals(new String[] { "a", "b" }, container.instance(String[].class,
                new AnnotationLiteral<CommandLineArguments>() {
                }).get());
        assertNotNull(container.instance(JacksonSupport.class).get());
    }

    @Test
    void configurationReachesTheWorkerPool() {
        // System properties are a config source, so this value reaches ThreadPoolConfig through
        // readConfig.
        System.setProperty("quarkus.thread-pool.core-threads", "3");
        application.start(new String[0]);
        // The cast fails the test if the worker pool is not an EnhancedQueueExecutor.
        EnhancedQueueExecutor workerPool = (EnhancedQueueExecutor) Arc.container()
                .instance(ScheduledExecutorService.class).get();
        assertEquals(3, workerPool.getCorePoolSize());
    }

    @Test
    void badValueFailsTheStart() {
        System.setProperty("quarkus.thread-pool.core-threads", "abc");
        // A non-numeric value must abort start with a message that names the property.
        RuntimeException e = assertThrows(RuntimeException.class, () -> application.start(new String[0]));
        assertTrue(e.getMessage().contains("quarkus.thread-pool.core-threads"), e.getMessage());
    }

    @Test
    void stopClosesVertxAndTheWorkerPool() {
        application.start(new String[0]);
        ExecutorService workerPool = Arc.container().instance(ScheduledExecutorService.class).get();
        EventLoopGroup eventLoops = Arc.container().instance(EventLoopGroup.class,
                new AnnotationLiteral<MainEventLoopGroup>() {
                }).get();
        // Checked before stop, so the later check shows that stop is what shut the pool down.
        assertFalse(workerPool.isShutdown());
        // The @AfterEach method stops the application again after this test.
        application.stop();
        assertTrue(workerPool.isShutdown());
        // The event loops need only be shutting down, not terminated, when stop returns.
        assertTrue(eventLoops.isShuttingDown());
    }

    private static void assertRunsATask(ExecutorService executor) throws Exception {
        // The timeout turns a hung executor into a test failure rather than a stuck test.
        assertEquals("done", executor.submit(() -> "done").get(5, TimeUnit.SECONDS));
    }
}
