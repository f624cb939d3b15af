/*
 * Stand-in for an outside type that can't be had here; the five websocket/ handler interfaces
 * take it as a parameter and call none of its members, so it holds none.
 */
package io.micronaut.websocket;

/**
 * An open WebSocket session.
 */
public interface WebSocketSession {
}
