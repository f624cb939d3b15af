/*
 * Single-method callback taking a WebSocket session and a Throwable, returning a nullable stage or
 * throwing any exception.
 */
package io.micronaut.web.router.websocket;

import io.micronaut.websocket.WebSocketSession;

import java.util.concurrent.CompletionStage;

import org.jspecify.annotations.Nullable;

@FunctionalInterface
public interface WebSocketErrorHandler {
    @Nullable
    CompletionStage<?> onError(WebSocketSession session, Throwable error) throws Exception;
}
