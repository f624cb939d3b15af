package io.micronaut.web.router;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanInitializationFailure;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.ExecutionHandleLocator;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.processor.BeanDefinitionProcessor;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.annotation.ServerFilter;
import io.micronaut.http.context.ServerContextPathProvider;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ServerFilterRouteBuilder$Definition extends AbstractInitializableBeanDefinitionAndReference<ServerFilterRouteBuilder> {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static Class[] $INDEXES;

    static {
        try {
            $INDEXES = new Class[] { RouteBuilder.class };
        } catch (Throwable e) {
            $INDEXES = new Class[0];
        }
    }

    @Override
    public BeanDefinition load() {
        return new $ServerFilterRouteBuilder$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new ServerFilterRouteBuilder((ExecutionHandleLocator) super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (RouteBuilder.UriNamingStrategy) super.getBeanForConstructorArgument(resolutionContext, context, 1, null), context.getConversionService(), context, (ServerContextPathProvider) super.getBeanForConstructorArgument(resolutionContext, context, 4, null));
    }

    @Override
    public Class[] getIndexes() {
        return $INDEXES;
    }

    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;

    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ServerFilterRouteBuilder.class, "<init>", new Argument[] { Argument.of(ExecutionHandleLocator.class, "executionHandleLocator"), Argument.of(RouteBuilder.UriNamingStrategy.class, "uriNamingStrategy"), Argument.of(ConversionService.class, "conversionService"), Argument.of(BeanContext.class, "beanContext"), Argument.of(ServerContextPathProvider.class, "contextPathProvider", DefaultAnnotationMetadata.ofDeclared(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), false, false), null) }, null);
            Map typeArguments = Map.of("io.micronaut.context.processor.BeanDefinitionProcessor", new Argument[] { Argument.of(ServerFilter.class, "A") }, "io.micronaut.web.router.DefaultRouteBuilder", new Argument[0], "io.micronaut.web.router.RouteBuilder", new Argument[0], "io.micronaut.web.router.ServerFilterRouteBuilder", new Argument[0]);
            $TYPE_ARGUMENTS = typeArguments;
        } catch (Throwable e) {
            $FAILURE = BeanInitializationFailure.detach(e);
            $TYPE_ARGUMENTS = null;
        }

    }

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    static {
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    }

    private static Set<Class> $EXPOSED_TYPES;

    static {
        try {
            $EXPOSED_TYPES = Set.of(ServerFilterRouteBuilder.class, DefaultRouteBuilder.class, RouteBuilder.class, BeanDefinitionProcessor.class);
        } catch (Throwable e) {
            Set empty = Set.of();
            $EXPOSED_TYPES = empty;
        }

    }

    private static final AnnotationClassValue micronautLoadClassValue0() {
        try {
            return new AnnotationClassValue(RouteBuilder.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.web.router.RouteBuilder");
        }
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    protected $ServerFilterRouteBuilder$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $ServerFilterRouteBuilder$Definition() {
        this(ServerFilterRouteBuilder.class, $CONSTRUCTOR);
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", micronautLoadClassValue0()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
    }
}
