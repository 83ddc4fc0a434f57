/*
 * Holds one fence's centre, radius and listener, and as a broadcast receiver turns proximity-alert
 * intents into exit notifications. Only exits are acted on, and only while the fence is not marked
 * expired; entries and intents without an action are just logged.
 */
package app.geofence;

import logging.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;


import java.util.concurrent.atomic.AtomicBoolean;

public final class GeofenceReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "Geofence";
    public final double latitude;
    public final double longitude;
    public final double radius;
    /**
     * Always -1 from the constructor, and shown only by toString.
     */
    public final long expiry;
    public final GeofenceListener listener;
    /**
     * Once set, later exit intents are logged as errors instead of notifying the listener.
     */
    public final AtomicBoolean expired = new AtomicBoolean(false);
    public int status = 1;

    public GeofenceReceiver(double latitude, double longitude, double radius, GeofenceListener listener) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        expiry = -1;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        final String action = intent.getAction();
        if (action != null) {
            // A missing extra reads as entering, so such intents never count as an exit.
            boolean enter = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, true);

            Logger2.info(LOG_TAG, "Proximity alert: " + action + " fence: " + action.replace("proximity.filter.", "") + " entering: " + enter);

            if(!enter && !expired.get()) {
                // Proximity intents carry no position error, so the sentinel -1.0 is passed on.
                notifyExit(-1.0);
            } else if (!enter) {
                Logger2.error(LOG_TAG, "Exit triggered after we've been told we're dead");
            }
        } else {
            Logger2.warn(LOG_TAG, "Received intent action was null");
        }
    }

    // -1.0 means the accuracy is unknown
    public void notifyExit(final double positionError) {
        // Without a listener, the exit is only logged as an error.
        if(listener != null) {
            final String accuracy = positionError == -1.0 ? "unknown accuracy!" : String.valueOf(positionError);
            Logger2.info(LOG_TAG, "Geofence exited - accuracy " + accuracy);
            listener.onFenceExit(positionError);
        } else {
            Logger2.error(LOG_TAG, "Could not notify geofence - no listener?");
        }
    }

    @Override
    public String toString() {
        return "lat: " + latitude + " lon: " + longitude + " rad: " + radius + " expiry: " + expiry;
    }
}
