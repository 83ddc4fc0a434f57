/*
 * Finds a recent position for the device and records a circular fence around it in the shared
 * GeofenceState. startTracking first tries the newest last-known GPS or network fix. If none is
 * under an hour old, it asks both providers for live updates on the main thread, with a ten-minute
 * timeout. Every path ends in registerFence, which accepts only the first position and stores the
 * fence. It then hands off to StopLocationUpdates, which detaches both listeners and cancels the
 * timeout.
 */
package app.geofence;

import logging.Logger2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import app.android.AndroidUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class GeofencePositionTracker implements android.location.LocationListener {
    public Handler timeoutHandler = null;
    public final GeofenceState state;
    public final Context context;
    public final LocationManager locationManager;
    public final GeofenceListener listener;
    /**
     * Set by the first registerFence call, so later fixes from either provider are ignored.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);
    /**
     * Checked before live updates are requested; when false, the request step is skipped.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    /**
     * Fence radius; startTracking resets it to 200 or 350 on each call.
     */
    public double radius = 200;
    /**
     * Receives GPS updates, while this tracker receives network updates; it is kept so
     * StopLocationUpdates can remove it separately.
     */
    public PassiveLocationListener updateListener = null;

    public GeofencePositionTracker(GeofenceState state, Context ctx, GeofenceListener listener) {
        this.state = state;
        this.locationManager = (LocationManager)ctx.getSystemService(Context.LOCATION_SERVICE);
        this.context = ctx;
        this.listener = listener;
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Network-provider fixes arrive here and go straight to registerFence.
        registerFence(location);
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    public final void registerFence(Location location) {
        // Returns early once a fence has been registered, so fixes from the second provider or
        // later updates add nothing.
        if(registered.get()) {
            return;
        }
        Format df = new SimpleDateFormat("dd/MM/yyyy H:m:s.S", Locale.UK);
        Logger2.info("GeofencedPosition", "Registering with position age: " + location.getTime() + " or: " + df.format(location.getTime()));
        registered.set(true);
        // STEP 2A: Register a fence around the position
        String fenceId = "GeofencedPosition" + listener.toString();

        GeofenceReceiver fence = new GeofenceReceiver(location.getLatitude(), location.getLongitude(),
                radius, listener);
        Logger2.info("GeofenceGovernor", "Registering fence for name: " + fenceId + " fence: " + fence.toString());
        // The key is built from the listener's string, so a later registration for the same
        // listener replaces the earlier fence in state.fences.
        state.fences.put(fenceId, fence);

        // STEP 2B: Stop listening for location updates
        StopLocationUpdates stopper = new StopLocationUpdates(this);
        // Listener removal and timeout cancellation are posted to the main thread, the thread the
        // update requests are made on.
        AndroidUtils.runOnMainThread(context, stopper);
    }

    public final void startTracking() {
        Logger2.debug("GeofenceGovernor", "Autostart failure potentially caused by location " + GeofenceState.lastLocation);
        // Use a wider fence after repeated attempts
        if (state.retryCount > 3) {
            // After more than three retries (for example, retryCount 4) the fence widens to 350;
            // counts 0 to 3 use 200.
            radius = 350;
        } else {
            radius = 200;
        }
        // STEP 1: Get the user's latest location to register a Position Tracker
        Location lastPosition;
        try {
            Location lastNetworkPosition;
            Location lastGPSPosition;
            lastGPSPosition =  locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            lastNetworkPosition =  locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // If either provider has no cached fix, the other one is used, and that one may itself
            // be null.
            if(lastGPSPosition == null || lastNetworkPosition == null) {
                if(lastGPSPosition == null) {
                    lastPosition = lastNetworkPosition;
                } else {
                    lastPosition = lastGPSPosition;
                }
            } else {
                // With both fixes present the newer one wins; on equal timestamps the network fix
                // is taken.
                if(lastNetworkPosition.getTime() >= lastGPSPosition.getTime()) {
                    lastPosition = lastNetworkPosition;
                } else {
                    lastPosition = lastGPSPosition;
                }
            }
        } catch(Exception e) {
            // Any failure, such as a missing location permission, leaves no cached position, so
            // live updates are requested instead.
            lastPosition = null;
            Logger2.logException("GeofencedPosition", "Failed to retrieve last location", e);
        }

        // A cached fix counts only if it is at most one hour old; one taken 61 minutes ago falls
        // through to live updates.
        if(lastPosition != null && lastPosition.getTime() >= System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)) {
            registerFence(lastPosition);
        } else {
            Logger2.info("GeofencedPosition", "Requesting location, n: " + (lastPosition != null ? lastPosition.getTime() : "null lastPosition") + " is too old");
            Runnable run = new Runnable() {
                // Called on main thread
                @Override
                public void run() {
                    if(!running.get()) {
                        return;
                    }
                    updateListener = new PassiveLocationListener();

                    // Local flag, separate from the field, that becomes true when at least one
                    // provider accepts the request.
                    boolean registered = false;
                    try {
                        // Zero minimum time and zero minimum distance ask for every available GPS
                        // fix, delivered to the inner listener.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, updateListener);
                        registered = true;
                    } catch (IllegalArgumentException e) {
                        Logger2.logException("GeofencedPosition", "Failed requesting GPS location updates", e);
                    } catch(SecurityException e) {
                        Logger2.logException("GeofencedPosition", "Failed requesting GPS location updates", e);
                    }

                    try {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, GeofencePositionTracker.this);
                        registered = true;
                    } catch (IllegalArgumentException e) {
                        Logger2.logException("GeofencedPosition", "Failed requesting network location updates", e);
                    } catch(SecurityException e) {
                        Logger2.logException("GeofencedPosition", "Failed requesting network location updates", e);
                    }

                    // Stop the updates after a timeout if any provider was registered
                    if(registered) {
                        // Handler(Callback) binds to the calling thread's looper, so the timeout
                        // fires on the thread that runs this runnable.
                        timeoutHandler = new Handler(new GeofenceRestartCallback(GeofencePositionTracker.this));
                        // If no fix arrives within ten minutes, the restart callback detaches both
                        // listeners; StopLocationUpdates removes this message when a fence is
                        // registered first.
                        timeoutHandler.sendEmptyMessageDelayed(0, TimeUnit.MINUTES.toMillis(10));
                    }
                }
            };
            AndroidUtils.runOnMainThread(context, run);
        }
    }

    /**
     * GPS-side listener that shares registerFence with the tracker, so whichever provider reports
     * first sets the fence.
     */
    public final class PassiveLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            registerFence(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

    }

}
