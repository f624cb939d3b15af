package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractInitializableBeanDefinition$MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition$MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition$PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition$Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.Toggleable;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $HeaderVersionResolverConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<HeaderVersionResolverConfiguration> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.ConfigurationProperties",
          Map.of("value", "micronaut.router.versioning.header"), "io.micronaut.context.annotation.ConfigurationReader",
          Map.of("prefix", "micronaut.router.versioning.header", "prefixCalculated",
          true), "io.micronaut.context.annotation.Requirements",
          Map.of("value",
          new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
          Map.of("property", "micronaut.router.versioning.header.enabled", "value",
          "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("io.micronaut.context.annotation.ConfigurationReader",
          Map.of("prefix", "micronaut.router.versioning.header"),
          "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader",
          Map.of("prefix",
          "micronaut.router.versioning.header"), "jakarta.inject.Scope",
          Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning.header"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.header", "prefixCalculated", true), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.header.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")), false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition$MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition$PrecalculatedInfo $INFO;

  private static Set<Class> $EXPOSED_TYPES;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  @Override
  public BeanDefinition load() {
    return new $HeaderVersionResolverConfiguration$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext default_resolution_context,
      BeanContext default_context) {
    final HeaderVersionResolverConfiguration instance = new HeaderVersionResolverConfiguration();
    if (default_resolution_context.shouldInitializeBean(this, instance)) {
      inject(default_resolution_context, default_context, instance);
      return instance;
    }
    return instance;
  }

  @Override
  public Object inject(BeanResolutionContext default_resolution_context,
      BeanContext default_context, Object bean) {
    final HeaderVersionResolverConfiguration default_beanInstance = (HeaderVersionResolverConfiguration)bean;
    if (containsProperties(default_resolution_context, default_context))  {
      if (containsPropertiesValue(default_resolution_context, default_context, "micronaut.router.versioning.header.names"))  {
        default_beanInstance.setNames((java.util.List<java.lang.String>)getPropertyValueForSetter(default_resolution_context, default_context, "setNames", Argument.of(java.util.List.class, "names", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[]{Argument.of(java.lang.String.class, "E")}), "micronaut.router.versioning.header.names", null));
      }
      if (containsPropertyValue(default_resolution_context, default_context, "micronaut.router.versioning.header.enabled"))  {
        default_beanInstance.setEnabled((java.lang.Boolean)getPropertyValueForSetter(default_resolution_context, default_context, "setEnabled", Argument.of(boolean.class, "enabled"), "micronaut.router.versioning.header.enabled", null));
      }
    }
    return bean;
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public boolean isCandidateBean(Argument argument) {
    return argument.getType().isAssignableFrom(HeaderVersionResolverConfiguration.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $HeaderVersionResolverConfiguration$Definition(Class beanClass,
      AbstractInitializableBeanDefinition$MethodOrFieldReference constructor) {
    super(beanClass, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $HeaderVersionResolverConfiguration$Definition() {
    this(HeaderVersionResolverConfiguration.class, $CONSTRUCTOR);
  }

  @Override
  public boolean isParallel() {
    return false;
  }

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition$MethodReference(HeaderVersionResolverConfiguration.class, "<init>", null, null);
    } catch (Throwable e) {
      // the failure is handed to the definition instead of breaking class initialization
      $FAILURE = e;
    }
    $INFO = new AbstractInitializableBeanDefinition$PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
    try {
      $EXPOSED_TYPES = Set.of(HeaderVersionResolverConfiguration.class, Toggleable.class);
    } catch (Throwable ignored) {
      $EXPOSED_TYPES = Set.of();
    }
    $PRE_CONDITIONS = new Condition[]{new MatchesPropertyCondition("micronaut.router.versioning.header.enabled", "true", null, MatchesPropertyCondition$Condition.EQUALS)};
    $POST_CONDITIONS = new Condition[0];
  }
}
