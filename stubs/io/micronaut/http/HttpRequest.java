/*
 * Stand-in for an outside type that can't be had here; websocket/WebSocketOpenHandler takes
 * it as a parameter and calls none of its members, so it holds none.
 */
package io.micronaut.http;

/**
 * An HTTP request.
 *
 * @param <B> The body type
 */
public interface HttpRequest<B> {
}
