/*
 * Gives the bean container nine beans and the qualifier names it recognizes. Eight beans hand
 * creation to a function registered under a fixed key, and one bean builds the ThreadContext
 * itself. Each bean is a SyntheticBean that holds an identifier, a creation function, qualifiers
 * and types, and it makes a new object through that function whenever the container asks for one.
 * A keyed bean looks up its function only when it is created, so the beans can be defined before
 * the steps register those functions.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.vertx.core.Vertx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Intercepted;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Named;

import org.eclipse.microprofile.context.ThreadContext;

/**
 * The program's bean archive: the built-in qualifiers and the qualifiers of its beans, one bean for
 * each key that SyntheticBeansProcessor.initStatic and initRuntime register, and the ThreadContext
 * that the managed executor looks up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // A null qualifier gives a bean the default qualifiers, so an unqualified lookup such as
        // instance(Vertx.class) finds it. With a qualifier, a bean is found only by that
        // annotation or @Any, which is how the two EventLoopGroup beans of one type are told
        // apart. The last bean is found under both SmallRyeThreadContext and ThreadContext; each
        // time it is created it makes a new provider and returns that provider's ThreadContext.
        List<InjectableBean<?>> beans = List.of(
                synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", null,
                        JacksonSupport.class),
                synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", null, Vertx.class),
                synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                        new AnnotationLiteral<BossEventLoopGroup>() {
                        }, EventLoopGroup.class),
                synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                        new AnnotationLiteral<MainEventLoopGroup>() {
                        }, EventLoopGroup.class),
                synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", null,
                        ScheduledExecutorService.class),
                synthetic("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                        new AnnotationLiteral<VirtualThreads>() {
                        }, ExecutorService.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", null,
                        SmallRyeManagedExecutor.class),
                synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                        new AnnotationLiteral<CommandLineArguments>() {
                        }, String[].class),
                new SyntheticBean("SmallRyeThreadContext",
                        creationalContext -> new SmallRyeContextPropagationProvider().getAllThreadContext(),
                        Qualifiers.DEFAULT_QUALIFIERS,
                        Set.of(SmallRyeThreadContext.class, ThreadContext.class)));
        // After the built-in qualifiers come, by name, each qualifier that a bean above carries.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName(),
                Intercepted.class.getName(),
                BossEventLoopGroup.class.getName(), MainEventLoopGroup.class.getName(), VirtualThreads.class.getName(),
                CommandLineArguments.class.getName());
        // Apart from the beans and the qualifier names, every collection passed here is empty.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }

    /** A bean created by the function that ArcRecorder holds under the key once a step registered it. */
    private static SyntheticBean synthetic(String key, Annotation qualifier, Class<?> type) {
        // The map lookup happens each time the bean is created, not here. A qualifier yields
        // {@Any, qualifier} without @Default, and the type set holds only the given class. So
        // neither an unqualified lookup nor a supertype matches: for example, the
        // ScheduledExecutorService bean is not found as ExecutorService.
        return new SyntheticBean(key, creationalContext -> ArcRecorder.syntheticBeanProviders.get(key).apply(creationalContext),
                qualifier == null ? Qualifiers.DEFAULT_QUALIFIERS
                        : Set.of(Any.Literal.INSTANCE, qualifier),
                Set.of(type));
    }

    /**
     * Keeps no created instance; it holds only the four values it is given.
     */
    private static class SyntheticBean implements InjectableBean<Object> {

        private final String identifier;
        private final Function<SyntheticCreationalContext<?>, ?> creator;
        private final Set<Annotation> qualifiers;
        private final Set<Type> types;

        SyntheticBean(String identifier, Function<SyntheticCreationalContext<?>, ?> creator, Set<Annotation> qualifiers,
                Set<Type> types) {
            this.identifier = identifier;
            this.creator = creator;
            this.qualifiers = qualifiers;
            this.types = types;
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifiers;
        }

        @Override
        public Class<?> getBeanClass() {
            // Every bean reports this one class, so only the identifier tells the beans apart.
            return SyntheticBean.class;
        }

        @Override
        public Object create(CreationalContext<Object> creationalContext) {
            // The function receives the container's context wrapped with two empty maps.
            return creator.apply(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
        }

        @Override
        public Object get(CreationalContext<Object> creationalContext) {
            // Each get runs the creation function again; nothing is cached here.
            return create(creationalContext);
        }
    }
}
