/*
 * Starts and stops GPS updates for location listeners and schedules each registration's timeout.
 * register asks the context's LocationManager for GPS fixes, delivered on the main looper, and
 * records which manager serves the listener. remove looks that manager up and cancels its updates.
 * Both methods lock the one shared instance, which also guards the map.
 */
package app.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

/**
 * Requests and removes GPS updates for the engine's listeners, on the main thread. A
 * registration's timeout task runs [TIMEOUT_MS] after its request.
 */
public final class LocationUpdateManager {
    public static final LocationUpdateManager instance = new LocationUpdateManager();
    public static final long INTERVAL_MS = 1000L;
    public static final long TIMEOUT_MS = 60000L;

    /**
     * An entry exists only after a request succeeded, so removing an unknown or refused listener
     * does nothing.
     */
    private final Map<LocationListener, LocationManager> managers = new HashMap<>();

    public synchronized void register(Context context, LocationListenerRegistration registration) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL_MS, 0f, registration.listener, Looper.getMainLooper());
            // Stored only after the request returns, so a listener refused for lack of permission
            // is never recorded.
            managers.put(registration.listener, manager);
        } catch (SecurityException e) {
            Logger2.warn("LocationUpdateManager", "Permission denied when requesting GPS updates");
        }
        // The timeout is posted whether or not the request succeeded, on a new main-thread
        // handler, 60 s after registration.
        if (registration.timeoutTask != null) {
            new Handler(Looper.getMainLooper()).postDelayed(registration.timeoutTask, TIMEOUT_MS);
        }
    }

    public synchronized void remove(LocationListener listener) {
        LocationManager manager = managers.remove(listener);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
    }
}
