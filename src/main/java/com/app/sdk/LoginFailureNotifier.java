/*
 * A Runnable that, when run, wraps the stored throwable in a FloUnknownException with the
 * LOGIN_FAILURE code. It then hands that exception to the listener's onError on whichever thread
 * runs it.
 */
package com.app.sdk;

import callback.ResponseCallback;
import com.drarorio.sdk.exceptions.FloUnknownException;
import codes.ErrorCode;

public final class LoginFailureNotifier implements Runnable {

    public final ResponseCallback listener;
    public final Throwable error;

    public LoginFailureNotifier(ResponseCallback listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        FloUnknownException exception = new FloUnknownException(ErrorCode.LOGIN_FAILURE, this.error);
        this.listener.onError(exception);
    }
}
