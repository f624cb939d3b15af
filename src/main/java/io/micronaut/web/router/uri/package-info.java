/**
 * Makes JSpecify treat unannotated types in this package as non-null by default.
 */
@NullMarked
package io.micronaut.web.router.uri;

import org.jspecify.annotations.NullMarked;
