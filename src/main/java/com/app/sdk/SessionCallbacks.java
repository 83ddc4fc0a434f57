package com.app.sdk;

import android.os.Handler;

import auth.AuthenticateTask;

import callback.ResponseCallback;

public final class SessionCallbacks implements AuthenticateTask.LoginCallback {
    public final String name;
    public final FloSdkService owner;
    public final String region;
    public final ResponseCallback sdkResponse;
    public final FloSdkService.TaggedCallback sessionCallbacks;
    public final Handler sessionUserInterface;
    public final String token;

    /**
     * name, token and region are all Strings, taken from str, str2 and str3 in that order. Swapped
     * arguments still compile and go unnoticed.
     */
    public SessionCallbacks(FloSdkService dsdManager, Handler handler, ResponseCallback responseCallback, FloSdkService.TaggedCallback taggedCallback, String str, String str2, String str3) {
        this.owner = dsdManager;
        this.sessionUserInterface = handler;
        this.sdkResponse = responseCallback;
        this.sessionCallbacks = taggedCallback;
        this.name = str;
        this.token = str2;
        this.region = str3;
    }
}
