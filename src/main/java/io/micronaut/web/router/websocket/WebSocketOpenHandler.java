/*
 * Single-method callback taking a WebSocket session and an HTTP request of any body type; the
 * returned stage may be null.
 */
package io.micronaut.web.router.websocket;

import io.micronaut.http.HttpRequest;
import io.micronaut.websocket.WebSocketSession;

import java.util.concurrent.CompletionStage;

import org.jspecify.annotations.Nullable;

@FunctionalInterface
public interface WebSocketOpenHandler {
    @Nullable
    CompletionStage<?> onOpen(WebSocketSession session, HttpRequest<?> request) throws Exception;
}
