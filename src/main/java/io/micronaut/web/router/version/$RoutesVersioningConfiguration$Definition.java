package io.micronaut.web.router.version;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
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

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $RoutesVersioningConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<RoutesVersioningConfiguration> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning"),"io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning", "prefixCalculated", true), "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("property", "micronaut.router.versioning.enabled","value", "true"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
    Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
    Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
    Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning"),"io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning", "prefixCalculated", true),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("property", "micronaut.router.versioning.enabled","value", "true"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),Map.of("io.micronaut.context.annotation.ConfigurationReader",List.of("io.micronaut.context.annotation.ConfigurationProperties"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton",  List.of("io.micronaut.context.annotation.ConfigurationProperties") ),
    false,
    false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
        RoutesVersioningConfiguration.class,
        "<init>",
        null,
        null
      );
    } catch (Throwable e) {
      $FAILURE = e;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
    try {
      $EXPOSED_TYPES = Set.of(RoutesVersioningConfiguration.class, Toggleable.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  private static Set<Class> $EXPOSED_TYPES;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    $PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("micronaut.router.versioning.enabled", "true", null, MatchesPropertyCondition.Condition.EQUALS)};
    $POST_CONDITIONS = new Condition[] {};
  }

  @Override
  public BeanDefinition load() {
    return new $RoutesVersioningConfiguration$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final RoutesVersioningConfiguration bean = new RoutesVersioningConfiguration();
    if (resolutionContext.shouldInitializeBean(this, bean)) {
      inject(resolutionContext, context, bean);
      return bean;
    }
    return bean;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    final RoutesVersioningConfiguration beanInstance = (RoutesVersioningConfiguration)bean;
    final boolean hasProperties = containsProperties(resolutionContext, context);
    if (hasProperties == true) {
      boolean hasEnabled = containsPropertyValue(resolutionContext, context, "micronaut.router.versioning.enabled");
      if (hasEnabled == true) {
        final Argument enabledArgument = Argument.of(boolean.class, "enabled");
        final java.lang.Boolean enabled = (java.lang.Boolean)getPropertyValueForSetter(resolutionContext, context, "setEnabled", enabledArgument, "micronaut.router.versioning.enabled", null);
        beanInstance.setEnabled(enabled);
      }
      boolean hasDefaultVersion = containsPropertyValue(resolutionContext, context, "micronaut.router.versioning.default-version");
      if (hasDefaultVersion == true) {
        final Argument defaultVersionArgument = Argument.of(String.class, "defaultVersion", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);
        final java.lang.String defaultVersion = (java.lang.String)getPropertyValueForSetter(resolutionContext, context, "setDefaultVersion", defaultVersionArgument, "micronaut.router.versioning.default-version", null);
        beanInstance.setDefaultVersion(defaultVersion);
      }
    }
    return beanInstance;
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public boolean isCandidateBean(Argument beanType) {
    return beanType.getType().isAssignableFrom(RoutesVersioningConfiguration.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $RoutesVersioningConfiguration$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $RoutesVersioningConfiguration$Definition() {
    this(RoutesVersioningConfiguration.class, $CONSTRUCTOR);
  }

  @Override
  public boolean isParallel() {
    return false;
  }
}
