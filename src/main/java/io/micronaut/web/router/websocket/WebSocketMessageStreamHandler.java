/*
 * Generic single-method callback that receives a WebSocket session plus a Reactive Streams
 * Publisher of type-T messages, rather than a single message.
 */
package io.micronaut.web.router.websocket;

import io.micronaut.websocket.WebSocketSession;

import java.util.concurrent.CompletionStage;

import org.jspecify.annotations.Nullable;
import org.reactivestreams.Publisher;

@FunctionalInterface
public interface WebSocketMessageStreamHandler<T> {
    @Nullable
    CompletionStage<?> onMessageStream(WebSocketSession session, Publisher<T> messagePublisher) throws Exception;
}
