package app.geofence;

import android.location.Location;

import java.util.concurrent.ConcurrentHashMap;

public final class GeofenceState {
    public int retryCount = 0;
    /**
     * Static, so one value is shared by every GeofenceState instance.
     */
    public static Location lastLocation = null;
    public final ConcurrentHashMap<String, GeofenceReceiver> fences = new ConcurrentHashMap<>();

    public GeofenceState() {
    }

}
