/**
 * Makes types in this package non-null by default under JSpecify, unless marked nullable.
 */
@NullMarked
package io.micronaut.web.router.version.resolution;

import org.jspecify.annotations.NullMarked;
