package app.consent;

import com.drarorio.sdk.exceptions.FloUnknownException;

/** Answer of a telematics data request as the app handles it: the result, or the failure. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(FloUnknownException e);
}
