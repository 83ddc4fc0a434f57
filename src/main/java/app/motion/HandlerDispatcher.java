/*
 * Runs motion events on a dedicated HandlerThread. send turns each MotionEvent2 into a Message
 * whose what is the event's ordinal, and EventHandler maps it back and applies it to the bound
 * DsdManager. lastPostMs is shared between the two sides: send stamps the first undelivered
 * immediate post and handleMessage clears the stamp. send restarts the thread when that stamp is
 * 20 seconds old or the thread has died. Once DSD_DESTROY is posted, further sends are dropped,
 * and the handler stops the thread after processing that event.
 */
package app.motion;

import logging.Logger2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;

import crash.Breadcrumbs;
import crash.BreadcrumbType;
import app.sensing.SensorHub;
import app.sensing.SensorListener;
import events.Event2;
import trip.TripStartType;
import com.core.CoreService;
import logging.state.LoggingController;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class HandlerDispatcher extends EventDispatcher
{
    /**
     * Replaced together with handler on every restart; stopThread sets both to null.
     */
    public HandlerThread thread;
    public EventHandler handler;
    public DsdManager state;

    /**
     * Counts started threads so each one gets a distinct name, e.g. DSDEventThread_1, then
     * DSDEventThread_2 after a restart.
     */
    public int threadCount = 0;
    /**
     * Elapsed-realtime milliseconds of the oldest immediate post not yet handled, or 0 when none
     * is pending.
     */
    public final AtomicLong lastPostMs;
    /**
     * Set once DSD_DESTROY has been posted; from then on send drops every event.
     */
    public volatile boolean destroyed;

    /**
     * Starts the worker thread at once, so a handler exists before the first send.
     */
    public HandlerDispatcher()
    {
        lastPostMs = new AtomicLong(0L);
        destroyed = false;
        startThread();
    }

    @Override
    public final HandlerDispatcher bind(DsdManager state)
    {
        this.state = state;
        return this;
    }

    @Override
    public final synchronized void send(MotionEvent2 event, Object payload, long postDelay)
    {
		if(destroyed)
			return;
        // The restart runs before posting so the new message lands on a live looper; a restart
        // discards every message still queued on the old one.
        restartIfStale();
        // 11 is the ordinal of EVENT_TIMEOUT, so this cancels every pending timeout; the number
        // must track the enum if it is reordered.
        if (event == MotionEvent2.EVENT_CLEAR_TIMEOUTS)
		{
			handler.removeMessages(11);
			return;
		}
        // Keeps at most one timeout queued: a second EVENT_TIMEOUT is dropped while one is
        // pending, whatever its delay.
        if (event == MotionEvent2.EVENT_TIMEOUT && handler.hasMessages(11))
            return;
        // Only immediate posts are stamped, and compareAndSet keeps the first stamp, so a stream
        // of posts cannot push the staleness clock forward; delayed posts are not tracked.
        if (postDelay <= 0L)
            lastPostMs.compareAndSet(0L, SystemClock.elapsedRealtime());
        // With a payload the object travels in msg.obj; without one, an empty message carries only
        // the ordinal.
        if (payload != null)
        {
            Message msg = handler.obtainMessage(event.ordinal(), payload);
            handler.sendMessageDelayed(msg, postDelay);
        } else
        {
            handler.sendEmptyMessageDelayed(event.ordinal(), postDelay);
        }
        // The destroy message itself is already queued, so the handler still runs its teardown;
        // only later sends are refused.
        if (event == MotionEvent2.DSD_DESTROY)
            destroyed = true;
    }

    /**
     * Example: an immediate post stamped at 5000 ms and still unhandled when send runs at 25000 ms
     * gives 20000 >= 20000, so the thread is replaced. A stamp of 0 never counts as stale.
     */
    public final void restartIfStale()
    {
        long postMs = lastPostMs.get();
        boolean hasPosted = postMs != 0L;
        boolean isStale = SystemClock.elapsedRealtime() - postMs >= 20000L;
        if (!thread.isAlive() || hasPosted && isStale)
		{
            Logger2.warn("DSDHandler",
                    (new StringBuilder("Found ")).append(thread.isAlive()).append(", ").append(hasPosted).append(", ").append(isStale).append(" : restarting").toString());
            Breadcrumbs.log(BreadcrumbType.DSD_HANDLER_TIMEOUT, null);
            stopThread();
            startThread();
            // Cleared after the restart so the new thread starts with no overdue post.
            lastPostMs.set(0L);
        }
    }

    /**
     * getLooper waits until the new thread has prepared its looper, so the handler can be built
     * right after start.
     */
    public final void startThread()
    {
        thread = new HandlerThread((new StringBuilder("DSDEventThread_")).append(++threadCount).toString());
        thread.start();
        handler = new EventHandler(thread.getLooper());
        MotionLog.logInfo("DSDHandler", (new StringBuilder("Created ")).append(thread.getName()).toString());
    }

    /**
     * Drops queued messages and callbacks before quitting, then nulls both fields; startThread
     * must run again before the next post.
     */
    public final void stopThread()
    {
        Logger2.warn("DSDHandler", "Destroying " + thread.getName());
        if(handler != null)
        {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(thread != null)
        {
            thread.quit();
            thread = null;
        }
    }

    /**
     * Runs on the worker thread, so the DsdManager changes made here happen on one thread, in
     * message order.
     */
    public final class EventHandler extends Handler
    {

        @Override
        public final void handleMessage(Message msg)
        {
            final int eventId = msg.what;
            // Builds the ordinal lookup on first use from the same ordinals that send uses as
            // message ids.
            if (MotionEvent2.byOrdinal == null)
            {
                MotionEvent2.byOrdinal = new SparseArray<MotionEvent2>();
                for (MotionEvent2 event : MotionEvent2.values())
                {
                    MotionEvent2.byOrdinal.put(event.ordinal(), event);
                }
            }
            // An id with no matching constant falls back to UNKNOWN, which is logged and dropped.
            final MotionEvent2 event = MotionEvent2.byOrdinal.get(eventId, MotionEvent2.UNKNOWN);
            // Handling any message shows the thread is alive, so the staleness stamp is cleared.
            lastPostMs.set(0L);
            switch (event)
            {
                default:
                    break;

                case UNKNOWN: // '\0'
                    Logger2.warn("DSDHandler", "DSD Handler triggered with unknown event");
                    return;

                // A timeout's payload is replaced by the time it was handled, so watchers see the
                // delivery time rather than anything the sender passed.
                case EVENT_TIMEOUT:
                    msg.obj = Long.valueOf(SystemClock.elapsedRealtime());
                    break;
            }

            // Without a bound state every event is ignored, except that DSD_DESTROY still stops
            // the thread below.
            if (state != null)
            {
                Object eventData = msg.obj;
                // Every event except DSD_SET_STATE goes to the recording session before it is
                // handled.
                if (event != MotionEvent2.DSD_SET_STATE)
                    RecordingSession.record(state.recording, event, eventData, false);
                // only some events lead to the listeners being updated afterwards
                boolean refreshListeners = false;
                switch (event)
                {
                    // Resets to LOGGING_STOPPED with an AUTO start type, but only after start and
                    // while logging is neither starting nor started.
                    case DSD_PREF_CHANGED:
                        if (state.started)
                        {
                            MotionLog.logDebug("DSDImpl", (new StringBuilder("autoStartEnabled changed to ")).append(state.context.core.isAutoStartEnabled()).toString());
                            LoggingController loggingController = state.context.core.getLoggingController();
                            if (loggingController.getState() != Event2.LOGGING_STARTING && loggingController.getState() != Event2.LOGGING_STARTED)
                            {
                                state.wakeLock.setStartType(TripStartType.AUTO);
                                state.setState(Event2.LOGGING_STOPPED, null, false);
                            }
                        }
                        break;

                    // The payload must be a StateRequest, as built by
                    // MessagingMotionManager.setState.
                    case DSD_SET_STATE:
                        MotionController.StateRequest req = ((MotionController.StateRequest) eventData);
                        state.setState(req.state, req.reason, false);
                        break;

                    case DSD_RECORD_EVENTS:
                        // The payload must be a non-null Boolean.
                        state.updateRecording((Boolean) eventData);
                        break;

                    case DSD_START:
                        MotionController.StartRequest startReq = ((MotionController.StartRequest) eventData);
                        // A null request is ignored silently; a request missing settings,
                        // settings.core or callback is logged and leaves the manager unstarted.
                        if (startReq != null)
                            if (startReq.settings == null || (startReq.settings.core == null) || startReq.callback == null)
                            {
                                Logger2.error("DSDImpl", (new StringBuilder("Not started with: ")).append(startReq.settings).append(", ").append(startReq.callback).toString());
                            } else
                            {
                                MotionLog.logDebug("DSDImpl", "start()");
                                // Settings and callback are stored before started is set, because
                                // the steps below read state.context.
                                state.context = startReq.settings;
                                state.wakeLock = startReq.callback;
                                state.started = true;
                                MotionLog.logDebug("DSDImpl", "Auto Start/Stop Detection is enabled, starting...");
                                LoggingController lc2 = state.context.core.getLoggingController();
                                // As with a preference change, a start resets to LOGGING_STOPPED
                                // unless logging is already starting or started.
                                if (lc2.getState() != Event2.LOGGING_STARTING && lc2.getState() != Event2.LOGGING_STARTED)
                                    state.setState(Event2.LOGGING_STOPPED, null, false);
                            }
                        break;

                    case DSD_STOP:
                        state.stop2();
                        break;

                    case DSD_PERMISSION_CHANGE:
                        // Only while started and logging is inactive: every sensor listener is
                        // asked to stop, then the listeners are rebuilt after the switch.
                        if (state.started && !state.context.core.getLoggingController().isActive())
                        {
                            SensorHub hub = state.geofenceManager;
                            CoreService context = state.context;
                            HashMap listeners = hub.listeners;
                            if (listeners != null)
                            {
                                for (SensorListener listener : (Collection<SensorListener>) listeners.values())
                                    listener.requestStop(false, context);
                            }
                            refreshListeners = true;
                        }
                        break;

                    case DSD_UPDATE_SENSORS:
                        refreshListeners = true;
                        break;

                    case DSD_DESTROY:
                        // Tears down only a started manager; nulling activeWatcher makes the
                        // default branch skip any event still queued.
                        if (state.started)
                        {
                            state.stop2();
                            state.geofenceManager.destroy(state.context);
                            state.geofenceManager = null;
                            state.stateHandlers.clear();
                            state.stateHandlers = null;
                            state.activeWatcher = null;
                        }
                        break;

                    default:
                        // Every other event goes to the active watcher, and a non-null result is
                        // the state to move to.
                        if (state.started && state.activeWatcher != null)
                        {
                            Event2 endState = state.activeWatcher.onEvent(event, eventData);
                            if (endState != null)
                            {
                                // Entering WATCH_SPEED records the event that caused it as the
                                // catalyst.
                                if (endState == Event2.WATCH_SPEED)
                                {
                                    state.lastCatalystEvent = event;
                                    MotionLog.logDebug("DSDImpl", (new StringBuilder("Activating WATCH_SPEED : Catalyst ")).append(state.lastCatalystEvent).toString());
                                    String trigger = null;
                                    // Only five events yield a catalyst name, their constant name
                                    // without the EVENT_ prefix. For example,
                                    // EVENT_GEOFENCE_ESCAPED gives GEOFENCE_ESCAPED. All other
                                    // events leave trigger null and set no catalyst.
                                    switch (event)
                                    {
                                        default:
                                            break;

                                        case EVENT_CELL_CHANGED:
                                            trigger = event.name().replace("EVENT_", "");
                                            break;

                                        case EVENT_GMS_CONFIDENCE_CHANGED:
                                        case EVENT_BT_DEVICE_CONNECTED:
                                        case EVENT_GEOFENCE_ESCAPED:
                                        case EVENT_SIGNIFICANT_MOTION:
                                            trigger = event.name().replace("EVENT_", "");
                                            break;
                                    }
                                    if (trigger != null && state.wakeLock != null)
                                        state.wakeLock.setCatalyst(trigger);
                                }
                                state.setState(endState, null, false);
                            }
                        }
                        break;
                }
                // Listeners are refreshed with the current watcher and context only while started.
                // The refresh runs after the switch, so it sees any state change made there.
                if (refreshListeners && state.started)
                    state.geofenceManager.updateListeners(state.activeWatcher, state.handler, state.context, state.wakeLock);
            }
            // Placed after handling so the destroy teardown above finishes before the looper
            // quits.
            if (event == MotionEvent2.DSD_DESTROY)
                stopThread();
        }

        /**
         * Bound to the given looper, so its messages run on that looper's thread.
         */
        public EventHandler(Looper looper)
        {
            super(looper);
        }
    }
}
