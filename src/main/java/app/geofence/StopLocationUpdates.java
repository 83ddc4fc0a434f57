/*
 * Ends a tracking attempt by cancelling the pending timeout and unregistering both location
 * listeners from the tracker's manager.
 */
package app.geofence;

import logging.Logger2;


public final class StopLocationUpdates implements Runnable {
    public final GeofencePositionTracker tracker;
    public StopLocationUpdates(GeofencePositionTracker tracker) {
        this.tracker = tracker;
    }

    // Runs on main thread
    @Override
    public void run() {
        // STEP 3: Stop tracking changes as we've finished with it
        if(tracker.timeoutHandler != null) {
            // Removes the delayed timeout message (what 0), so the restart callback does not run
            // after a fence has been registered.
            tracker.timeoutHandler.removeMessages(0);
        }
        if (tracker.locationManager != null) {
            Logger2.debug("GeofencedPosition", "Removing location updates");
            try {
                // updateListener stays null when a cached fix was used, so in that case only the
                // tracker itself is removed.
                if (tracker.updateListener != null) {
                    tracker.locationManager.removeUpdates(tracker.updateListener);
                }
                tracker.locationManager.removeUpdates(tracker);
            } catch (Exception e) {
                Logger2.logException("GeofencedPosition", "Could not remove location updates", e);
            }
        } else {
            Logger2.error("GeofencedPosition", "Cannot remove location updates for GeofencedPosition - manager is null!");
        }
    }
}
