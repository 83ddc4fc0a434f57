/*
 * Callback that a fence uses to report the device leaving it.
 */
package app.geofence;

public interface GeofenceListener {
    void onFenceExit(double positionError);
}
