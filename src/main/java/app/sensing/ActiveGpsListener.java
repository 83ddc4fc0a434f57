/*
 * Feeds active location fixes into the sensor hub. start caches the hub from the inherited manager
 * field and posts a registration task to the main looper; that task wires this listener and a
 * DeferredCallback into the shared LocationUpdateManager. stop clears the cached hub and posts an
 * ActionRunnable to the same manager. Each fix goes to the hub's logger dispatcher and is then
 * dispatched under both ACTIVE_GPS and PASSIVE_GPS, so subscribers of either type see it.
 */
package app.sensing;

import app.melvovik.DeferredCallback;
import app.journey.ActiveJourney;
import app.location.LocationListenerRegistration;
import app.location.LocationUpdateManager;
import app.location.RegisterLocationListenerTask;
import app.motion.MotionEvent2;
import app.tasks.ActionRunnable;
import com.core.CoreService;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActiveGpsListener extends SensorListener implements LocationListener
{
    /**
     * Copy of manager taken at start and set to null at stop. onLocationChanged reads only this
     * copy, so fixes that arrive after stop end in the caught NullPointerException and are
     * dropped.
     */
    public SensorHub sensors;

    @Override
    public final void start(final CoreService service, ActiveJourney ad)
    {
        sensors = super.manager;

        LocationUpdateManager updates = LocationUpdateManager.instance;
        final DeferredCallback callback = new DeferredCallback(this, 1);
        LocationListenerRegistration registration = new LocationListenerRegistration();
        registration.listener = this;
        registration.timeoutTask = callback;
        RegisterLocationListenerTask task = new RegisterLocationListenerTask(updates, service, registration);
        // Registration is posted to the main looper rather than run on the caller's thread.
        new Handler(Looper.getMainLooper()).post(task);
    }

    @Override
    public final void stop(CoreService service)
    {
        sensors = null;
        LocationUpdateManager updates = LocationUpdateManager.instance;
        ActionRunnable task = new ActionRunnable(2, updates, this);
        new Handler(Looper.getMainLooper()).post(task);
    }

    @Override
    public final void release()
    {
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        try
        {
            // Read into a local once, so the null set by stop cannot change between the three
            // calls below.
            SensorHub sensors = this.sensors;
            sensors.logger.dispatcher.send(MotionEvent2.EVENT_GPS_CHANGED, location, 0L);
            sensors.dispatch(SensorType.ACTIVE_GPS, location);
            sensors.dispatch(SensorType.PASSIVE_GPS, location);
        }
        catch (NullPointerException e)
        { }
    }

    @Override
    public final void onProviderDisabled(String provider)
    { }

    @Override
    public final void onProviderEnabled(String provider)
    { }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras)
    { }
}
