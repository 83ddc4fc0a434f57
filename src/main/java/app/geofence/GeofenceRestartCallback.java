/*
 * When the tracker's delayed timeout message arrives, posts StopLocationUpdates to the main thread
 * to detach the location listeners.
 */
package app.geofence;

import android.os.Handler;
import android.os.Message;

import app.android.AndroidUtils;

public final class GeofenceRestartCallback implements Handler.Callback {
    public final GeofencePositionTracker tracker;
    public GeofenceRestartCallback(GeofencePositionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Timeout reached: stop listening for location updates
        StopLocationUpdates stopper = new StopLocationUpdates(tracker);
        AndroidUtils.runOnMainThread(tracker.context, stopper);
        // Returning false lets the Handler also run its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }
}
