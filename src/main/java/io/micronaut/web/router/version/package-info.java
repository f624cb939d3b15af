/**
 * Makes JSpecify treat this package's types as non-null unless marked nullable.
 */
@NullMarked
package io.micronaut.web.router.version;

import org.jspecify.annotations.NullMarked;
