package com.melvirex;

/**
 * Reaches PushCallback.handleEvent; told when the push token has been deleted.
 */
public interface PushEvent {

    void onDeleteComplete();
}
