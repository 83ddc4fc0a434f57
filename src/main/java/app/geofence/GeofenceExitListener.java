package app.geofence;

/** Told when a position leaves a registered fence, with the position's error in metres (-1 when the fence expired). */
public interface GeofenceExitListener {
    void onFenceExit(double distance);
}
