package com.melvirex;

/**
 * Marker type with no members; instances reach PushCallback.handleEvent.
 */
public interface PushEvent {
}
