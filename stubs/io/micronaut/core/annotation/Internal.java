/*
 * Stand-in for an outside annotation that can't be had here; AcceptedMediaTypes is marked
 * with it. It holds no members.
 */
package io.micronaut.core.annotation;

/**
 * Marks a type as internal to the framework.
 */
public @interface Internal {
}
