/*
 * Login response handler bound to a FloSdkManager. On success it logs and calls activateServices
 * with the manager itself. On error it only logs two warnings, so activateServices is not called
 * and nothing is reported further.
 */
package it.brirevio.sara;

import android.util.Log;

import callback.ResponseCallback;
import com.drarorio.sdk.exceptions.FloException;

public final class LoginCallback implements ResponseCallback {
    public final FloSdkManager sdkManager;

    public LoginCallback(FloSdkManager floSdkManager) {
        sdkManager = floSdkManager;
    }

    @Override
    public final void onSuccess() {
        Log.d(sdkManager.logTag, "FloUserApi.login SUCCESS");

        // The manager is both the receiver and the argument of this call.
        sdkManager.activateServices(sdkManager);
    }

    @Override
    public final void onError(FloException floException) {
        Log.w(sdkManager.logTag, "FloUserApi.login FAILURE");
        Log.w(sdkManager.logTag, "FloUserApi " + floException);
    }
}
