/*
 * Receives a PushMessage with a cancel flag, or a PushEvent.
 */
package com.melvirex;

public interface PushCallback {

    void handleMessage(PushMessage pushMessage, boolean shouldCancel);

    void handleEvent(PushEvent pushEvent);
}
