/*
 * Single-method callback taking a WebSocket session and a CloseReason; because it is functional, a
 * lambda can implement it.
 */
package io.micronaut.web.router.websocket;

import io.micronaut.websocket.CloseReason;
import io.micronaut.websocket.WebSocketSession;

import java.util.concurrent.CompletionStage;

import org.jspecify.annotations.Nullable;

@FunctionalInterface
public interface WebSocketCloseHandler {
    /**
     * The returned stage may be null.
     */
    @Nullable
    CompletionStage<?> onClose(WebSocketSession session, CloseReason reason) throws Exception;
}
