package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractInitializableBeanDefinition$MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition$MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition$PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.version.RoutesVersioningConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $HeaderVersionResolver$Definition extends AbstractInitializableBeanDefinitionAndReference<HeaderVersionResolver> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements",
          Map.of("value",
          new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
          Map.of("beans",
          new AnnotationClassValue[]{routesVersioningConfigurationClassValue(),headerVersionResolverConfigurationClassValue()
  }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
          "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value",
          new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
          Map.of("beans", new AnnotationClassValue[]{routesVersioningConfigurationClassValue(),headerVersionResolverConfigurationClassValue()}),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
          "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition$MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition$PrecalculatedInfo $INFO;

  private static Set<Class> $EXPOSED_TYPES;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  @Override
  public BeanDefinition load() {
    return new $HeaderVersionResolver$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext default_resolution_context,
      BeanContext default_context) {
    final HeaderVersionResolver instance = new HeaderVersionResolver((HeaderVersionResolverConfiguration)super.getBeanForConstructorArgument(default_resolution_context, default_context, 0, null));
    return instance;
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $HeaderVersionResolver$Definition(Class beanClass,
      AbstractInitializableBeanDefinition$MethodOrFieldReference constructor) {
    super(beanClass, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $HeaderVersionResolver$Definition() {
    this(HeaderVersionResolver.class, $CONSTRUCTOR);
  }

  @Override
  public boolean isParallel() {
    return false;
  }

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition$MethodReference(HeaderVersionResolver.class, "<init>", new Argument[]{Argument.of(HeaderVersionResolverConfiguration.class, "configuration")}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.web.router.version.resolution.HeaderVersionResolver", new Argument[0], "io.micronaut.web.router.version.resolution.RequestVersionResolver", new Argument[0], "io.micronaut.web.router.version.resolution.VersionResolver", new Argument[]{Argument.of(HttpRequest.class, "T", null, new Argument[]{Argument.ofWildcard(Object.class, "B", null, new Argument[0], null, null)}), Argument.of(String.class, "R")});
    } catch (Throwable e) {
      // the failure is handed to the definition instead of breaking class initialization
      $FAILURE = e;
      $TYPE_ARGUMENTS = null;
    }
    $INFO = new AbstractInitializableBeanDefinition$PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    try {
      $EXPOSED_TYPES = Set.of(HeaderVersionResolver.class, RequestVersionResolver.class, VersionResolver.class);
    } catch (Throwable ignored) {
      $EXPOSED_TYPES = Set.of();
    }
    $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{routesVersioningConfigurationClassValue(),headerVersionResolverConfigurationClassValue()
    })
    };
    $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{routesVersioningConfigurationClassValue(),headerVersionResolverConfigurationClassValue()

    })};
  }

  private static final AnnotationClassValue routesVersioningConfigurationClassValue(
      ) {
    try {
      return new AnnotationClassValue(RoutesVersioningConfiguration.class);
    } catch (Throwable ignored) {
      return new AnnotationClassValue("io.micronaut.web.router.version.RoutesVersioningConfiguration");
    }
  }

  private static final AnnotationClassValue headerVersionResolverConfigurationClassValue(
      ) {
    try {
      return new AnnotationClassValue(HeaderVersionResolverConfiguration.class);
    } catch (Throwable ignored) {
      return new AnnotationClassValue("io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration");
    }
  }
}
