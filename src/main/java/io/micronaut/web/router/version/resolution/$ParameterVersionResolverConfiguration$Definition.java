package io.micronaut.web.router.version.resolution;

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

/**
 * The {@link io.micronaut.context.annotation.Bean} definition class for {@link io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration}.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ParameterVersionResolverConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<ParameterVersionResolverConfiguration> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning.parameter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.parameter", "prefixCalculated", true), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.parameter.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.parameter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.parameter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning.parameter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.parameter", "prefixCalculated", true), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.parameter.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")), false, false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Set<Class> $EXPOSED_TYPES;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  /**
   * The bean definition.
   *
   */
  @Override
  public BeanDefinition load() {
    return new $ParameterVersionResolverConfiguration$Definition();
  }

  /**
   * The bean instantiate method.
   *
   * @param resolutionContext The resolution context
   * @param context The context
   * @return The bean
   */
  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    ParameterVersionResolverConfiguration bean = new ParameterVersionResolverConfiguration();
    if (resolutionContext.shouldInitializeBean(this,bean)) {
      inject(resolutionContext,context,bean);
      return bean;
    }
    return bean;
  }

  /**
   * Inject bean properties by field and method.
   *
   * @param resolutionContext The resolution context
   * @param context The context
   * @param bean The bean
   * @return The injected bean
   */
  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean) {
    ParameterVersionResolverConfiguration beanInstance = (ParameterVersionResolverConfiguration) bean;
    if (containsProperties(resolutionContext,context)) {
      boolean containsPropertiesValue = containsPropertiesValue(resolutionContext,context,"micronaut.router.versioning.parameter.names");
      if (containsPropertiesValue) {
        beanInstance.setNames((List) getPropertyValueForSetter(resolutionContext,context,"setNames",Argument.of(List.class,"names",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false),new Argument[]{Argument.of(String.class,"E")}),"micronaut.router.versioning.parameter.names",null));
      }
      boolean containsPropertyValue = containsPropertyValue(resolutionContext,context,"micronaut.router.versioning.parameter.enabled");
      if (containsPropertyValue) {
        beanInstance.setEnabled((Boolean) getPropertyValueForSetter(resolutionContext,context,"setEnabled",Argument.of(boolean.class,"enabled"),"micronaut.router.versioning.parameter.enabled",null));
      }
      return beanInstance;
    }
    return beanInstance;
  }

  /**
   * Get the exposed types.
   *
   * @return The exposed types
   */
  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  /**
   * Is it a candidate for the specified beanType.
   *
   * @param beanType The bean type
   *
   * @return true If it is
   */
  @Override
  public boolean isCandidateBean(Argument beanType) {
    return beanType.getType().isAssignableFrom(ParameterVersionResolverConfiguration.class );
  }

  /**
   * Get the replaces class.
   *
   * @return The replaces class
   */
  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  static {
    // A failure here is kept and handed to the bean definition instead of being thrown
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(ParameterVersionResolverConfiguration.class, "<init>", null, null);
    } catch (Throwable e) {
      failure = e;
    }
    $FAILURE = failure;
    $CONSTRUCTOR = constructor;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,true,false,false,false);
    try {
      $EXPOSED_TYPES = Set.of(ParameterVersionResolverConfiguration.class ,Toggleable.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
    $PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("micronaut.router.versioning.parameter.enabled","true",null,MatchesPropertyCondition.Condition.EQUALS)};
    $POST_CONDITIONS = new Condition[] {};
  }

  /**
   * @param type The bean type
   * @param constructor Constructor injection point
   */
  protected $ParameterVersionResolverConfiguration$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  /**
   * Default constructor.
   *
   */
  public $ParameterVersionResolverConfiguration$Definition() {
    this(ParameterVersionResolverConfiguration.class, $CONSTRUCTOR);
  }

  /**
   * @return Is this bean definition parallel capable
   */
  @Override
  public boolean isParallel() {
    return false;
  }
}
