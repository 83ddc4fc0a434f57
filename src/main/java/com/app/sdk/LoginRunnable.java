/*
 * Completes a login. It stores the user id, the secret and the authentication token from the login
 * response on the core of the service held by the SessionCallbacks, then calls the response
 * callback's onSuccess on the running thread.
 */
package com.app.sdk;

import android.os.Handler;

import auth.AuthenticateTask;

import callback.ResponseCallback;

import com.core.CoreService;

public final class LoginRunnable implements Runnable {
    public final ResponseCallback callback;
    public final Handler handler;
    public final SessionCallbacks owner;
    public final AuthenticateTask.LoginResult result;
    public final String secret;
    public final String userId;

    public LoginRunnable(SessionCallbacks sessionCallbacks, String userId, String secret, AuthenticateTask.LoginResult loginResult, ResponseCallback responseCallback, Handler handler) {
        this.owner = sessionCallbacks;
        this.userId = userId;
        this.secret = secret;
        this.result = loginResult;
        this.callback = responseCallback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        CoreService coreService = this.owner.owner;
        try {
            coreService.core.setCredentials(this.userId, this.secret, this.result.response.authenticationToken);
            this.callback.onSuccess();
        } catch (Exception e) {
            // Failures, including one thrown by onSuccess, go to the callback through
            // FloSdkService.postCallback with the stored handler.
            FloSdkService.postCallback(this.handler, this.callback, e);
        }
    }
}
