/*
 * Owns one SensorListener per SensorType and routes values between them. The constructor builds
 * the fixed listener map. updateListeners rebuilds the subscription table from each enabled
 * listener's required types, then starts or stops every listener to match the watcher's
 * configuration. dispatch delivers a value to the subscribers of its type. Listeners report
 * through dispatch and through logger.dispatcher, and only updateListeners sets logger, so it must
 * run before any listener can report. destroy force-stops and releases every listener and nulls
 * both maps, after which updateListeners returns at once.
 */
package app.sensing;

import logging.Logger2;

import app.journey.ActiveJourney;
import app.motion.MotionController;
import app.motion.MotionLog;
import app.motion.WatcherRegistry;
import app.watcher.BaseLocationWatcher;
import com.core.CoreService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SensorHub
{
    private static final String LOG_TAG = "DSDSensorManager";

    /**
     * Static switch shared by all hubs: when true, updateListeners stops every listener except
     * PASSIVE_GPS.
     */
    public static boolean passiveOnly;
    public MotionController logger;
    /**
     * Filled once in the constructor with one listener for each SensorType value.
     */
    public HashMap<SensorType, SensorListener> listeners = new HashMap<SensorType, SensorListener>();
    /**
     * Maps a type to the listeners whose getRequiredTypes names it; rebuilt from scratch by each
     * updateListeners call.
     */
    public HashMap<SensorType, Set<SensorListener>> subscribers = new HashMap<SensorType, Set<SensorListener>>();

    public SensorHub(WatcherRegistry params)
    {
        for (SensorType type : SensorType.values())
        {
            SensorListener sensor = null;
            switch (type)
            {
                case CELL_TOWER:
                    sensor = new CellTowerListener();
                    break;
                case PASSIVE_GPS:
                    sensor = new PassiveGpsListener();
                    break;
                case ACTIVE_GPS:
                    sensor = new ActiveGpsListener();
                    break;
                case GEOFENCE:
                    sensor = new GeofenceListener();
                    break;
                case CONNECTIVITY:
                    sensor = new ConnectivityListener();
                    break;
                case GMS:
                    sensor = new ActivityDetectionListener();
                    break;
                case SIGNIFICANT_MOTION:
                    sensor = new SignificantMotionListener();
                    break;
            }
            listeners.put(type, sensor);
        }
    }

    public final void dispatch(SensorType type, Object value)
    {
        // A type that no started listener requires has no set here, so its value is dropped.
        Set<SensorListener> subscribers = this.subscribers.get(type);

        if (subscribers != null)
        {
            Iterator<SensorListener> subIt = subscribers.iterator();
            while (subIt.hasNext())
            {
                SensorListener sub = subIt.next();
                sub.onEvent(type, value);
            }
        }
    }

    public final void updateListeners(BaseLocationWatcher builder, MotionController logger, CoreService service, ActiveJourney ad)
    {
        if (listeners == null)
            return;

        this.logger = logger;

        // Clearing first removes subscriptions of listeners that are no longer enabled. For
        // example, while GEOFENCE is enabled the PASSIVE_GPS set holds the geofence listener; once
        // GEOFENCE is disabled, that set is gone after the next call.
        subscribers.clear();
        for (Map.Entry<SensorType, SensorListener> listener : listeners.entrySet())
        {
            if (builder != null && builder.isSensorEnabled(listener.getKey(), service))
            {
                if (listener.getValue().getRequiredTypes() != null && listener.getValue().getRequiredTypes().size() > 0)
                {
                    List<SensorType> required = (List<SensorType>) listener.getValue().getRequiredTypes();
                    Iterator<SensorType> it = required.iterator();
                    while (it.hasNext())
                    {
                        SensorType next = it.next();
                        Set<SensorListener> users = subscribers.get(next);
                        if (users == null)
                        {
                            users = new HashSet<SensorListener>();
                            subscribers.put(next, users);
                        }
                        users.add(listener.getValue());
                    }
                }
            }
        }

        for (Map.Entry<SensorType, SensorListener> listener : listeners.entrySet())
        {
            SensorType type = listener.getKey();

            // listeners are turned on either because they are explicitly enabled, or because they are listened to by
            // another listener.
            if ((builder == null || (!builder.isSensorEnabled(type, service) && !subscribers.containsKey(type)))
                    || (passiveOnly && listener.getKey() != SensorType.PASSIVE_GPS))
            {
                // requestStop calls stop only when the listener was started, so this log line
                // marks a real transition.
                if (listener.getValue().requestStop(false, service))
                    MotionLog.logVerbose(LOG_TAG, "Stopping " + listener.getKey().toString());
                continue;
            }

            // start runs only when started was false, but manager is reassigned on every pass. A
            // listener that cleared started itself, as after a permission failure, is started
            // again here.
            boolean starting = listener.getValue().started.compareAndSet(false, true);
            listener.getValue().manager = this;
            if (starting)
                listener.getValue().start(service, ad);
            if (starting)
                MotionLog.logVerbose(LOG_TAG, "Starting " + listener.getKey().toString());
        }
    }

    public final void destroy(CoreService service)
    {
        Logger2.warn(LOG_TAG, "Destroying from " + Thread.currentThread().getName());
        if (listeners != null)
        {
            // Each listener is stopped with force, so stop runs even if it was never started.
            // manager is nulled before release, so callbacks that read it afterwards fall into
            // their NullPointerException handlers.
            Iterator<SensorListener> it = listeners.values().iterator();
            while (it.hasNext())
            {
                SensorListener listener = it.next();
                listener.requestStop(true, service);
                listener.manager = null;
                listener.release();
            }
            listeners.clear();
            listeners = null;
        }
        if (subscribers != null)
        {
            subscribers.clear();
            subscribers = null;
        }
        logger = null;
    }
}
