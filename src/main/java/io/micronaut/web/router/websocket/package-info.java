@NullMarked
package io.micronaut.web.router.websocket;

import org.jspecify.annotations.NullMarked;
