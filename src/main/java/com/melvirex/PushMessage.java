package com.melvirex;

/**
 * Marker type with no members; instances reach PushCallback.handleMessage.
 */
public interface PushMessage {
}
