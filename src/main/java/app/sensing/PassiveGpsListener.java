/*
 * Registers two Android location listeners and forwards their fixes to the sensor hub. One listens
 * to the passive provider at a one-second interval, the other to the network provider at a
 * one-minute interval, and both registration and removal are posted to the main looper. The static
 * passiveActive flag makes them cooperate. While it is true, network fixes are ignored and passive
 * fixes are dispatched as both ACTIVE_GPS and PASSIVE_GPS; otherwise network fixes go out as
 * PASSIVE_GPS only. Mock-provider fixes are dropped, and a permission failure clears the started
 * flag so a later hub update can retry.
 */
package app.sensing;

import logging.Logger2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.journey.ActiveJourney;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import com.core.CoreService;

import java.util.concurrent.TimeUnit;

public final class PassiveGpsListener extends SensorListener
{
    private static final String LOG_TAG = "DSDPassiveGps";

    public static final long passiveIntervalMs;
    public static final long networkIntervalMs;
    /**
     * Static and shared by all instances; set once any passive listener is created, and cleared
     * when passive registration fails.
     */
    public static boolean passiveActive = false;

    public PassiveLocationListener passiveListener;
    public PassiveLocationListener networkListener;
    /**
     * Belongs to the outer object and is shared by both inner listeners, so the mock warning is
     * logged at most once per PassiveGpsListener.
     */
    public boolean mockWarned = false;

    static
    {
        // Both intervals are requested with a zero minimum distance.
        passiveIntervalMs = TimeUnit.SECONDS.toMillis(1);
        networkIntervalMs = TimeUnit.MINUTES.toMillis(1);
    }

    @Override
    public final void start(final CoreService service, ActiveJourney ad)
    {
        // Register for passive and network updates in separate try/catch blocks,
        // so a failure of one does not prevent the other

        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                LocationManager lm = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
                try
                {
                    try
                    {
                        // Constructing the passive listener sets passiveActive before the request
                        // is made, so a failing request has to clear it again in the catch below.
                        passiveListener = new PassiveLocationListener(LocationManager.PASSIVE_PROVIDER);
                        lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, passiveIntervalMs, 0.0f,
                                passiveListener);
                    }
                    catch (Exception e)
                    {
                        passiveActive = false;
                        MotionLog.logException(LOG_TAG, "Could not register for passive updates", e);
                    }
                    try
                    {
                        networkListener = new PassiveLocationListener(LocationManager.NETWORK_PROVIDER);
                        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, networkIntervalMs, 0.0f,
                                networkListener);
                    }
                    catch (Exception e)
                    {
                        MotionLog.logException(LOG_TAG, "Could not register for network updates", e);
                        // A SecurityException from the network request is rethrown to the outer
                        // handler, which clears started. One from the passive request is caught by
                        // the handler above and only logged.
                        if (e instanceof SecurityException)
                            throw (SecurityException) e;
                    }

                    MotionLog.logDebug(LOG_TAG, "Location updates requested");
                }
                catch (SecurityException e)
                {
                    Logger2.warn(LOG_TAG, "Permission denied when requesting location updates");
                    // Clearing started lets SensorHub.updateListeners call start again on its next
                    // pass while the sensor is still enabled.
                    PassiveGpsListener.super.started.compareAndSet(true, false);
                }
            }
        });
    }

    @Override
    public final void stop(final CoreService service)
    {
        // With no service there is no LocationManager to remove updates from, so nothing is
        // posted.
        if (service == null)
            return;

        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                LocationManager lm = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
                if (lm == null)
                    return;
                // Each listener is removed and nulled on its own, so either can be absent.
                if (passiveListener != null)
                {
                    lm.removeUpdates(passiveListener);
                    passiveListener = null;
                }
                if (networkListener != null)
                {
                    lm.removeUpdates(networkListener);
                    networkListener = null;
                }
            }
        });
    }

    @Override
    public final void release()
    {
    }

    /**
     * Inner class, so it can read the outer manager and mockWarned fields; the passive flag is
     * fixed by the provider name given at construction.
     */
    public final class PassiveLocationListener implements LocationListener
    {
        public boolean passive;
        /**
         * Limits the "ignoring non-passive" message to once per listener instance.
         */
        public boolean ignoredOnce;

        public PassiveLocationListener(String provider)
        {
            passive = false;
            ignoredOnce = false;
            if (provider.equals(LocationManager.PASSIVE_PROVIDER))
            {
                passive = true;
                passiveActive = true;
            }
        }

        @Override
        public final void onLocationChanged(android.location.Location location)
        {
            // Network fixes are skipped only while passiveActive is true; if passive registration
            // failed, they take the branch below.
            if (!passive && passiveActive)
            {
                if (!ignoredOnce)
                {
                    MotionLog.logInfo(LOG_TAG, "Ignoring non-passive receiver - passive listener will catch this");
                    ignoredOnce = true;
                }
            }
            else
            {
                if (location.isFromMockProvider())
                {
                    // locations from mock providers are ignored; warn only once
                    if (!mockWarned)
                    {
                        MotionLog.logInfo(LOG_TAG, "Caution: receiving updates from mock provider! Ignoring...");
                        mockWarned = true;
                    }
                    return;
                }
                try
                {
                    if (passive)
                    {
                        // Read at delivery time; it is null after the hub is destroyed, which ends
                        // in the caught NullPointerException.
                        SensorHub hub = manager;
                        hub.logger.dispatcher.send(MotionEvent2.EVENT_GPS_CHANGED, location, 0L);
                        hub.dispatch(SensorType.ACTIVE_GPS, location);
                        hub.dispatch(SensorType.PASSIVE_GPS, location);
                    }
                    else
                    {
                        SensorHub hub = manager;
                        hub.logger.dispatcher.send(MotionEvent2.EVENT_NETWORK_GPS, location, 0L);
                        hub.dispatch(SensorType.PASSIVE_GPS, location);
                    }
                }
                catch (NullPointerException e)
                { }
            }
        }

        @Override
        public final void onProviderDisabled(String provider)
        {
            MotionLog.logDebug(LOG_TAG, "onProviderDisabled: " + provider);
        }

        @Override
        public final void onProviderEnabled(String provider)
        {
            MotionLog.logDebug(LOG_TAG, "onProviderEnabled: " + provider);
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras)
        {
            MotionLog.logDebug(LOG_TAG, "onStatusChanged: " + provider + " stat: " + status + " extras len: " + extras.size());
        }
    }
}
