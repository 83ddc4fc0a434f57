/*
 * Acts as the AuthenticateTask login callback and holds the context of one login request: the
 * owning service, the handler, the response callbacks, the API key, the user id and the secret.
 */
package com.app.sdk;

import android.os.Handler;

import auth.AuthenticateTask;

import callback.ResponseCallback;

public final class SessionCallbacks implements AuthenticateTask.LoginCallback {
    public final String apiKey;
    /**
     * LoginRunnable treats this owner as a CoreService and sets the credentials on its core.
     */
    public final FloSdkService owner;
    public final String secret;
    public final ResponseCallback sdkResponse;
    public final FloSdkService.TaggedCallback taggedCallback;
    public final Handler handler;
    public final String userId;

    /**
     * apiKey, userId and secret are all Strings, taken in that order. Swapped arguments still
     * compile and go unnoticed.
     */
    public SessionCallbacks(FloSdkService owner, Handler handler, ResponseCallback responseCallback, FloSdkService.TaggedCallback taggedCallback, String apiKey, String userId, String secret) {
        this.owner = owner;
        this.handler = handler;
        this.sdkResponse = responseCallback;
        this.taggedCallback = taggedCallback;
        this.apiKey = apiKey;
        this.userId = userId;
        this.secret = secret;
    }
}
