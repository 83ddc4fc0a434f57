package com.melvirex;

/**
 * Reaches PushCallback.handleMessage; handed the push token once Firebase returns it. The default
 * keeps nothing.
 */
public abstract class PushMessage {

    public void onToken(String token) {
    }
}
