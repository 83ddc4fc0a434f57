/*
 * Adapts a ResultCallback for a journey map point lookup to a JourneyDataCallback. On success it
 * logs the journey id and the returned list under the manager's log tag and passes the list on. On
 * failure it logs the exception and passes null, so the JourneyDataCallback sees null instead of
 * an exception.
 */
package app.consent;

import android.util.Log;

import com.drarorio.sdk.exceptions.FloUnknownException;

import java.util.List;

import app.consent.ResultCallback;
import it.brirevio.sara.FloSdkManager;
import it.brirevio.sara.alert.JourneyDataCallback;

public final class JourneyMapPointsCallback implements ResultCallback {
    public final Object $this_with;
    public final String $journeyId;
    public final Object $callback;

    public JourneyMapPointsCallback(Object manager, Object callback, String journeyId) {
        this.$this_with = manager;
        this.$journeyId = journeyId;
        this.$callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a List, or this cast throws ClassCastException before anything is
        // logged.
        List loclist = (List) result;
        String tag = ((FloSdkManager) $this_with).logTag;
        Log.d(tag, "FloJourneyDataApi.getJourneyMapPoints " + $journeyId + " SUCCESS");
        Log.d(tag, "FloJourneyDataApi.getJourneyMapPoints floLocationList: [" + loclist + "]");
        ((JourneyDataCallback) $callback).invoke(loclist);
    }

    @Override
    public void onFailure(FloUnknownException e) {
        String tag = ((FloSdkManager) $this_with).logTag;
        Log.w(tag, "FloJourneyDataApi.getJourneyMapPoints FAILURE");
        Log.w(tag, "FloJourneyDataApi " + e);
        ((JourneyDataCallback) $callback).invoke(null);
    }
}
