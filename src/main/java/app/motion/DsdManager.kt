/*
 * Runs a motion-detection state machine and an optional recording of its events. setState is the
 * centre: it checks the service and the started flag, and settles a pending catalyst event when
 * logging stops. It then swaps the state watcher, takes or drops the journey's wake lock, and
 * records, stores and announces the new state. updateRecording closes any open recording and can
 * open a new one. stop2 ends recording, forces LOGGING_STOPPED and asks the sensor listeners to
 * stop.
 */
package app.motion

import android.os.Bundle
import android.os.SystemClock
import com.core.CoreService
import com.obtalix.MetadataDumper
import com.recorder.Recorder
import crash.BreadcrumbType
import crash.Breadcrumbs
import app.crash.ErrorReporter
import app.logging2.LogEvent
import java.io.File
import java.util.Locale
import app.journey.ActiveJourney
import kotlinx.coroutines.launch
import logging.Logger2
import events.Event2
import app.callback2.EventListener2
import app.geofence.GeofenceState
import app.sensing.SensorHub
import app.sensing.SensorType
import app.watcher.BaseLocationWatcher

/**
 * watchers and handler must be set before setState or updateRecording runs.
 */
class DsdManager {
    @JvmField
    var recording: RecordingSession? = null
    @JvmField
    var started = false
    @JvmField
    var geofenceManager: SensorHub? = null
    @JvmField
    var context: CoreService? = null
    /** The journey DSD_START hands over; null before (a DSD_STOP may come first, and its listener update passes it on). */
    @JvmField
    var wakeLock: ActiveJourney? = null
    lateinit var watchers: WatcherRegistry
    lateinit var handler: MotionController
    @JvmField
    var activeWatcher: BaseLocationWatcher? = null
    @JvmField
    var lastCatalystEvent: MotionEvent2? = null
    @JvmField
    var stateHandlers: HashMap<Event2, BaseLocationWatcher> = HashMap()
    /**
     * The recording is closed even when not started. started drops before setState, so force=true
     * is needed to get the call through.
     */
    fun stop2() {
        updateRecording(false)
        if (started) {
            MotionLog.logDebug("DSDImpl", "stop()")
            started = false
            setState(Event2.LOGGING_STOPPED, null, true)
            val ctx = this.context
            // Read after setState, which builds a new hub if the state was not already
            // LOGGING_STOPPED, so these listeners belong to the new hub.
            val listeners = this.geofenceManager!!.listeners
            if (listeners != null) {
                for (listener in listeners.values) {
                    listener.requestStop(false, ctx)
                }
            }
        }
    }

    /**
     * force only bypasses the started check; a null service or core still returns without changing
     * the state.
     */
    fun setState(s: Event2, detail: String?, force: Boolean) {
        var state = s
        val ctx = this.context
        val core = ctx?.core
        if (ctx == null || core == null) {
            MotionLog.logException("DSDImpl", "setState called with null core and/or null service", RuntimeException("nulldsdcall"))
            ErrorReporter.report(RuntimeException("nulldsdcall"))
            return
        }
        if (!this.started && !force) {
            MotionLog.logException("DSDImpl", "setState called with telematics disabled", RuntimeException("dsdinactivecall"))
            ErrorReporter.report(RuntimeException("dsdinactivecall"))
            return
        }
        val loggingStateHolder = core.getLoggingController()
        val detailsBuilder: StringBuilder = StringBuilder(if (detail.isNullOrEmpty()) "" else detail)
        val oldState = loggingStateHolder.getState()
        // If logging had reached STARTING or STARTED, the catalyst counts as a capture: its
        // sensor-group listener is paused and the journey id and position are appended to details.
        // Otherwise it is a false start and that listener resumes.
        if (state == Event2.LOGGING_STOPPED) {
            val catalystEvent = this.lastCatalystEvent
            if (catalystEvent != null) {
                if (oldState == Event2.LOGGING_STARTED || oldState == Event2.LOGGING_STARTING) {
                    MotionLog.logInfo("DSDImpl", "Successful capture initiated by catalyst event: $catalystEvent")
                    val bundle = Bundle().apply {
                        putString("Catalyst", catalystEvent.toString())
                    }
                    Breadcrumbs.log(BreadcrumbType.DSD_START, bundle)
                    val gm = this.geofenceManager
                    // sensor group bound to the catalyst event, if any
                    val group = when (catalystEvent.ordinal) {
                        5 -> SensorType.GEOFENCE
                        else -> null
                    }
                    if (group != null && gm!!.listeners.containsKey(group)) {
                        gm.listeners[group]!!.pause()
                    }
                    // The journey must be set on this path. Example: id j1 with no detail yields
                    // j1 followed by the coordinates below.
                    val snapshot = this.wakeLock!!.getJourneySnapshot()
                    detailsBuilder.append(snapshot.id ?: "")
                    // The last position seen outside a fence (0,0 when none). ROOT locale keeps '.'
                    // as the decimal mark. For example, 51.5 and -0.12 append ",51.500,-0.120".
                    val position = GeofenceState.lastLocation
                    detailsBuilder.append(String.format(Locale.ROOT, ",%.3f,%.3f", position?.latitude ?: 0.0, position?.longitude ?: 0.0))
                } else {
                    MotionLog.logInfo("DSDImpl", "False start initiated by catalyst event: $catalystEvent")
                    val bundle2 = Bundle().apply {
                        putString("Catalyst", catalystEvent.toString())
                    }
                    Breadcrumbs.log(BreadcrumbType.DSD_FALSE_START, bundle2)
                    val gm2 = this.geofenceManager
                    val group2 = when (catalystEvent.ordinal) {
                        5 -> SensorType.GEOFENCE
                        else -> null
                    }
                    if (group2 != null && gm2!!.listeners.containsKey(group2)) {
                        gm2.listeners[group2]!!.resume()
                    }
                }
                this.lastCatalystEvent = null
            }
        }
        val details = detailsBuilder.toString()
        // This still logs the old state, because the holder is updated further down.
        MotionLog.logInfo("DSDImpl", "State ${loggingStateHolder.getState()} -> ${state} : $details")
        val hLoggingState = loggingStateHolder.toString()
        if (this.activeWatcher != null) {
            this.activeWatcher = null
            this.handler.dispatcher.send(MotionEvent2.EVENT_CLEAR_TIMEOUTS, null, 0L)
            MotionLog.logVerbose("DSDImpl", "Stopping state watcher for $hLoggingState")
        } else {
            MotionLog.logDebug("DSDImpl", "No action, NULL state watcher for $hLoggingState")
        }
        // For ordinals 1 and 2 a watcher starts only when auto-start is on. Without it, 1 keeps
        // its state, while 2 and any unknown ordinal become LOGGING_STOPPED. That release of the
        // wake lock is also the state stored below.
        if (this.started) {
            when (state.ordinal) {
                1 -> {
                    if (core.isAutoStartEnabled()) {
                        val stateHandler = this.stateHandlers[state]
                        this.activeWatcher = stateHandler
                        stateHandler!!.start(this.handler, ctx, this.wakeLock, SystemClock.elapsedRealtime())
                    } else {
                        Logger2.info("DSDImpl", "Auto-start disabled : not starting DSDPositionWatcher")
                    }
                }
                2 -> {
                    if (core.isAutoStartEnabled()) {
                        val loc2 = this.stateHandlers[state]
                        this.activeWatcher = loc2
                        loc2!!.start(this.handler, ctx, this.wakeLock, SystemClock.elapsedRealtime())
                    } else {
                        Logger2.warn("DSDImpl", "Trying to set state WATCH_SPEED with auto-start disabled : aborting")
                        state = Event2.LOGGING_STOPPED
                    }
                }
                3, 4 -> {
                    val launches = this.stateHandlers[state]
                    this.activeWatcher = launches
                    launches!!.start(this.handler, ctx, this.wakeLock, SystemClock.elapsedRealtime())
                }
                else -> {
                    Logger2.warn("DSDImpl", "Don't know how to handle state $state")
                    state = Event2.LOGGING_STOPPED
                }
            }
            if (state == Event2.LOGGING_STOPPED) {
                MotionLog.logVerbose("DSDImpl", "Release partial wakelock for DSD state : $state")
                this.wakeLock!!.releaseWakeLock()
            } else {
                MotionLog.logVerbose("DSDImpl", "Acquire partial wakelock for DSD state : $state")
                this.wakeLock!!.acquireWakeLock()
            }
        }
        val currentRecording = this.recording
        val motionRequest = MotionController.StateRequest(state, details)
        // Written as DSD_SET_STATE*, carrying state and details; nothing is written while no
        // session is open.
        RecordingSession.record(currentRecording, MotionEvent2.DSD_SET_STATE, motionRequest, true)
        // The previous value returned by this atomic swap, not oldState, decides whether the hub
        // is rebuilt.
        val oldState2 = loggingStateHolder.state.getAndSet(state) as Event2?
        (loggingStateHolder.logger.proxy as EventListener2).onEvent(state)
        // LOGGING_STOPPED to LOGGING_STOPPED keeps the current hub; otherwise the old hub is
        // destroyed before a new one is built from watchers.
        if (oldState2 != Event2.LOGGING_STOPPED && state == Event2.LOGGING_STOPPED) {
            this.geofenceManager!!.destroy(ctx)
            this.geofenceManager = SensorHub(this.watchers)
        }
        if (this.started) {
            this.handler.dispatcher.send(MotionEvent2.DSD_UPDATE_SENSORS, null, 0L)
        }
        ctx.onNotificationEvent(state)
    }

    /**
     * An open session is always closed first, so true replaces it with a new one and false just
     * ends it.
     */
    fun updateRecording(record: Boolean) {
        SensorHub.passiveOnly = record
        this.geofenceManager!!.updateListeners(this.activeWatcher, this.handler, this.context, this.wakeLock)
        val r = this.recording
        if (r != null) {
            val rec = r.recorder
            if (rec != null) {
                val elapsed = SystemClock.elapsedRealtime() - r.startTime
                rec.write(LogEvent(elapsed, LogEvent.EventType.METADATA, "RECORDING_FINISHED"))
            }
            val closing = r.recorder
            if (closing != null) {
                closing.active = false
                // The recorder is marked inactive at once; its close runs later on its own scope,
                // and this method does not wait for it.
                closing.scope.launch { closing.close() }
            }
            r.recorder = null
            this.recording = null
        }
        if (!record) {
            return
        }
        // Not forced: while started is false, setState rejects and reports this call, yet the
        // session still opens. No session exists at this point, so this change is not recorded.
        setState(Event2.LOGGING_STOPPED, null, false)
        val session = RecordingSession()
        val ctx = this.context!!
        val map = MetadataDumper(ctx.core!!).collectMetadata()
        // Reset after metadata collection, so elapsed times count from here.
        session.startTime = SystemClock.elapsedRealtime()
        val eventsDir = File(ctx.getExternalFilesDir(null), "events")
        eventsDir.mkdirs()
        session.recorder = Recorder(eventsDir, session.baseName)
        // Header entries carry time 0. Every metadata key and value must be a String, or the cast
        // throws and recording stays null.
        session.recorder?.write(LogEvent.forMetadata(0L, "DSD_VERSION", "1"))
        for (entry in map.entries) {
            session.recorder?.write(LogEvent.forMetadata(0L, entry.key as String, entry.value as String))
        }
        this.recording = session
    }
}
