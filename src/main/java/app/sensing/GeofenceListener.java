/*
 * Tests location fixes against the registered geofences and reports exits to the hub. start
 * creates the GeofenceState once and a new GeofencePositionTracker on every start. Because
 * getRequiredTypes names PASSIVE_GPS, the hub subscribes this listener to that type, and onEvent
 * receives fixes. Each fence's status records whether the latest fix was inside, and every fix
 * outside calls notifyExit on that fence. onFenceExit takes an exit distance, logs it and
 * dispatches it as GEOFENCE. pause and resume only reset or bump retryCount, and release drops all
 * fences.
 */
package app.sensing;

import logging.Logger2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.geofence.GeofencePositionTracker;
import app.geofence.GeofenceReceiver;
import app.geofence.GeofenceState;
import app.geofence.StopLocationUpdates;
import app.journey.ActiveJourney;
import app.motion.MotionEvent2;
import app.android.AndroidUtils;
import com.core.CoreService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GeofenceListener extends SensorListener implements app.geofence.GeofenceListener
{
    /**
     * Fixed list read by SensorHub.updateListeners to subscribe this listener; it holds the single
     * entry PASSIVE_GPS.
     */
    public static final ArrayList requiredTypes;

    public GeofenceState fences;
    public GeofencePositionTracker fenceTask;

    static
    {
        requiredTypes = new ArrayList();
        requiredTypes.add(SensorType.PASSIVE_GPS);
    }

    @Override
    public final void start(CoreService service, ActiveJourney ad)
    {
        if (fences == null)
        {
            LocationManager locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
            fences = new GeofenceState();
        }

        // Replaced on each start, so stop only reaches the tracker from the latest start.
        fenceTask = new GeofencePositionTracker(fences, service, this);
        try
        {
            fenceTask.startTracking();
        }
        catch (SecurityException e)
        {
            Logger2.info("GeofencedPosition", "Could not start GeofencedPosition (missing permissions)");
        }
    }

    @Override
    public final void onEvent(SensorType type, Object value)
    {
        switch (type)
        {
            case ACTIVE_GPS:
            case PASSIVE_GPS:
            {
                Location location = (Location) value;
                if (fences != null)
                {
                    for (Map.Entry<String, GeofenceReceiver> entry : fences.fences.entrySet())
                    {
                        GeofenceReceiver fence = entry.getValue();
                        double accuracy = (double) location.getAccuracy();
                        float[] distance = new float[1];
                        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                                fence.latitude, fence.longitude, distance);
                        // A fix counts as inside when its distance to the fence centre is at most
                        // the larger of fence radius and fix accuracy. For example, with radius
                        // 100 m and accuracy 150 m, a fix 120 m away is inside; with accuracy 50 m
                        // the same fix is outside.
                        boolean inside = distance[0] <= Math.max(fence.radius, accuracy);
                        double radius = Math.max((double) entry.getValue().radius, (double) location.getAccuracy());
                        // state 2 = inside the fence, 3 = escaped; log only on transitions
                        int state = inside ? 2 : 3;
                        GeofenceReceiver tracked = entry.getValue();
                        if (tracked.status != state)
                        {
                            tracked.status = state;
                            Logger2.info("GeofenceGovernor", (inside ? "INSIDE: " : "ESCAPED: ")
                                    + entry.getKey() + " compared to: " + location + " using radius: " + radius);
                        }
                        // notifyExit runs on every outside fix, not only on the transition, and
                        // the static lastLocation is updated before it.
                        if (!inside)
                        {
                            GeofenceState.lastLocation = location;
                            entry.getValue().notifyExit(location.getAccuracy());
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void resume()
    {
        if (fences != null)
            fences.retryCount++;
    }

    @Override
    public final void stop(CoreService service)
    {
        GeofencePositionTracker tracker = fenceTask;
        if (tracker != null)
        {
            // Marks the tracker stopped at once; removing its location updates is posted to the
            // main thread afterwards.
            tracker.running.set(false);
            // The tracker's own entry is keyed "GeofencedPosition" plus its listener and is removed from
            // the shared state.
            String key = "GeofencedPosition" + tracker.listener.toString();
            tracker.state.fences.remove(key);
            StopLocationUpdates stopTask = new StopLocationUpdates(tracker);
            AndroidUtils.runOnMainThread(tracker.context, stopTask);
        }
    }

    @Override
    public final void pause()
    {
        if (fences != null)
            fences.retryCount = 0;
    }

    @Override
    public final void release()
    {
        // Empties the map that the tracker's state also refers to before both references are
        // dropped.
        if (fences != null)
            fences.fences.clear();
        fenceTask = null;
        fences = null;
    }

    @Override
    public final List getRequiredTypes()
    {
        return requiredTypes;
    }

    @Override
    public final void onFenceExit(double distance)
    {
        try
        {
            // manager is null once the hub has been destroyed; the NullPointerException is caught
            // and the exit is dropped.
            SensorHub hub = super.manager;
            hub.logger.dispatcher.send(MotionEvent2.EVENT_GEOFENCE_ESCAPED, Double.valueOf(distance), 0L);
            hub.dispatch(SensorType.GEOFENCE, Double.valueOf(distance));
        }
        catch (NullPointerException e)
        { }
    }
}
