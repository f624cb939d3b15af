/*
 * Stand-in for an outside type that can't be had here; websocket/WebSocketCloseHandler takes
 * it as a parameter and calls none of its members, so it holds none.
 */
package io.micronaut.websocket;

/**
 * The reason a WebSocket session was closed.
 */
public class CloseReason {
}
