/*
 * Generic single-method callback taking a WebSocket session and one message of type T, returning a
 * nullable stage.
 */
package io.micronaut.web.router.websocket;

import io.micronaut.websocket.WebSocketSession;

import java.util.concurrent.CompletionStage;

import org.jspecify.annotations.Nullable;

@FunctionalInterface
public interface WebSocketMessageHandler<T> {
    @Nullable
    CompletionStage<?> onMessage(WebSocketSession session, T message) throws Exception;
}
