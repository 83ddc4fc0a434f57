/*
 * Drives one telematics journey recording as the SDK's ActiveJourney. It owns a
 * SensorDataCollector, which owns the LogPartManager, plus a partial wake lock and a service
 * client. Starting goes through prepareLogging for manual trips or straight to
 * startLoggingPostGPSFix for others, reporting LOGGING_STARTING or LOGGING_STARTED to the core's
 * DSD manager; stopLogging releases the lock, stops collection and reports LOGGING_STOPPED. Most
 * methods synchronize on this object, so start, stop and wake-lock calls do not interleave.
 */
package com.torvaren;

import logging.Logger2;

import android.location.Location;
import android.os.PowerManager;
import android.util.Log;

import app.callback2.CallbackHandler;
import app.callback2.LifecycleListener;
import app.logging2.LogEvent;

import com.core.CoreService;
import com.galnotix.TelematicsCore;
import com.bridaren.sanitiser.ServiceClientProvider;

import app.error.SdkRuntimeException;

import flo.sdk.auth.JourneySnapshot;

import app.journey.ActiveJourney;
import app.journey.ActiveJourneyFactory;

import upload.UploadStats;


import trip.TripEndType;
import trip.TripStartType;

import events.TrackedEvent;

import events.Event2;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class LogManager implements ActiveJourney {
    public final TelematicsCore core;
    public final CoreService coreService;
    public final SensorDataCollector collector;
    /**
     * Partial wake lock, acquired with a 24-hour timeout when logging starts and released by
     * stopLogging or by a failed start.
     */
    public final PowerManager.WakeLock wakeLock;
    public final ServiceClientProvider serviceClient;
    /**
     * Initialized as a field, so it is already set when the constructor passes this to
     * SensorDataCollector, which reads it.
     */
    public final CallbackHandler callbackHandler = new CallbackHandler(LifecycleListener.class);
    public TripEndType endType;
    public TripStartType startType;
    /** What woke detection for the journey being recorded. */
    public String catalyst;
    /**
     * Journey id handed to startCollecting; getSessionId reads the log part instead, and
     * unprepareLogging resets this to null.
     */
    public String sessionId = null;
    /** Set once the finished journey is stored in the journey repository. */
    public volatile boolean journeySaved = false;

    public static class Factory implements ActiveJourneyFactory {
        @Override
        public final LogManager create(TelematicsCore core, ServiceClientProvider provider) {
            return new LogManager(core, provider);
        }
    }

    public LogManager(TelematicsCore core2, ServiceClientProvider serviceClient2) {
        this.core = core2;
        this.coreService = core2.getTelematicsContext();
        this.collector = new SensorDataCollector(this.coreService, this);
        // "power" is the PowerManager system service name.
        this.wakeLock = ((PowerManager) this.coreService.getSystemService("power")).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "examplesdk:logmanager");
        this.serviceClient = serviceClient2;
    }

    @Override
    public final void prepareLogging(TripStartType tripStartType) {
        TripEndType tripEndType = TripEndType.PHONE;
        synchronized (this) {
            Logger2.debug("LogManager", "AC-108 Prepare logging");
            try {
                this.collector.startCollecting((Location) null, tripStartType, tripEndType, this.sessionId);
            } catch (SdkRuntimeException e) {
                Logger2.debug("LogManager", "AlreadyStartedException thrown when preparing");
            }
        }
    }

    @Override
    public final void startLogging(TripStartType tripStartType) {
        TripEndType tripEndType = TripEndType.PHONE;
        synchronized (this) {
            Logger2.info("LogManager", "Logging Starting");
            // Both types are stored before either branch, because startLoggingPostGPSFix reads
            // these fields.
            this.startType = tripStartType;
            this.endType = tripEndType;
            // Example: AUTO goes to startLoggingPostGPSFix(null) at once; MANUAL only prepares
            // collection and reports LOGGING_STARTING.
            if (this.startType != TripStartType.MANUAL) {
                startLoggingPostGPSFix((Location) null);
            } else {
                prepareLogging(tripStartType);
                this.core.getDsdManager().setState(Event2.LOGGING_STARTING, getSessionId());
            }
            this.core.getEventTracker().track(TrackedEvent.START_JOURNEY);
            // For AUTO starts only, the last upload time is set to Long.MIN_VALUE, pending entries
            // are cleared and an upload is forced, all under this object's lock.
            if (this.startType == TripStartType.AUTO) {
                UploadStats uploadStats = this.core.getUploadStats();
                TelematicsCore telematicsCore = this.core;
                uploadStats.state.lastUploadTime = Long.MIN_VALUE;
                uploadStats.pendingStore.get(telematicsCore).clear();
                uploadStats.forceUpload(telematicsCore);
            }
        }
    }

    @Override
    public final synchronized void unprepareLogging(TripStartType tripStartType) {
        Logger2.debug("LogManager", "AC-108 Unprepare logging");
        // Collection stops and sessionId is cleared, so the next start passes a null id unless
        // setSessionId runs first.
        this.collector.stopCollecting(tripStartType);
        this.sessionId = null;
    }

    @Override
    public final synchronized void acquireWakeLock() {
        Logger2.info("LogManager", "Getting CPU wakelock");
        // A held lock is not reacquired, so a second call does not extend the 24-hour (86,400,000
        // ms) timeout.
        if (!this.wakeLock.isHeld()) {
            this.wakeLock.acquire(TimeUnit.HOURS.toMillis(24));
        }
    }

    @Override
    public final synchronized void deleteTempFiles() {
        File externalFilesDir = this.coreService.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            // Only the top level of the external files dir is scanned; each file whose name
            // contains "del" is deleted and the delete result is ignored.
            for (File file : externalFilesDir.listFiles()) {
                if (file.getName().contains("del")) {
                    file.delete();
                }
            }
        }
    }

    @Override
    public final boolean isLoggingAllowed() {
        // stopLogging does nothing while this is false.
        return this.core.getPauseStateHolder().isCollectionEnabled();
    }

    @Override
    public final synchronized String getSessionId() {
        return this.collector.logPartManager.getJourneyId();
    }

    @Override
    public final synchronized TripStartType getStartType() {
        return this.startType;
    }

    @Override
    public final synchronized void setStartType(TripStartType startType) {
        this.startType = startType;
    }

    @Override
    public final synchronized void setCatalyst(String catalyst) {
        this.catalyst = catalyst;
    }

    @Override
    public final synchronized void startLoggingPostGPSFix(Location location) {
        try {
            // startType must be non-null here; it and endType are the values last stored by
            // startLogging or setStartType.
            Logger2.debug("LogManager", "AC-70 Logging started " + this.startType.toString());
            acquireWakeLock();
            this.collector.startCollecting(location, this.startType, this.endType, this.sessionId);
            this.core.getDsdManager().setState(Event2.LOGGING_STARTED, getSessionId());
        } catch (Exception e) {
            Logger2.write(Log.VERBOSE, Log.WARN, "LogManager", null, e);
            // An SdkRuntimeException keeps the wake lock; any other failure releases it so a
            // failed start does not hold the CPU.
            if (!(e instanceof SdkRuntimeException)) {
                releaseWakeLock();
                Logger2.warn("LogManager", "Released CPU wakelock due to unhandled exception in startLoggingPostGPSFix");
            }
        }
    }

    @Override
    public final JourneySnapshot getJourneySnapshot() {
        SensorDataCollector sensorDataCollector = this.collector;
        LogPartManager logPartManager;
        // Only the field read holds the collector's lock; buildSnapshot runs outside it.
        synchronized (sensorDataCollector) {
            logPartManager = sensorDataCollector.logPartManager;
        }
        return logPartManager.buildSnapshot();
    }

    @Override
    public final synchronized void releaseWakeLock() {
        Logger2.info("LogManager", "Releasing CPU wakelock");
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }

    @Override
    public final void stopServices() {
        if (this.serviceClient != null) {
            this.serviceClient.stopService();
        }
    }

    @Override
    public final synchronized void stopLogging(TripStartType tripStartType) {
        // When logging is not allowed the wake lock stays held and collection is not stopped.
        if (isLoggingAllowed()) {
            releaseWakeLock();
            // Captured before stopCollecting and reported with LOGGING_STOPPED for the journey
            // being ended.
            String endingSessionId = getSessionId();
            this.collector.stopCollecting(tripStartType);
            this.core.getDsdManager().setState(Event2.LOGGING_STOPPED, endingSessionId);
            ((LifecycleListener) this.callbackHandler.proxy).onOpen();
            ((LifecycleListener) this.callbackHandler.proxy).onClose();
            this.core.getEventTracker().track(TrackedEvent.STOP_JOURNEY);
            Logger2.info("LogManager", "AC-70 Logging Stopped " + tripStartType.toString());
        }
    }

    @Override
    public final void setKeepAlive(boolean keepAlive) {
        if (this.collector != null) {
            LogPartManager logPartManager = this.collector.logPartManager;
            // Writes a JOURNEY_KEEP_ALIVE metadata entry of "1" or "0" at the log part's current
            // elapsed time.
            logPartManager.writeEntry(LogEvent.forMetadata(logPartManager.getElapsedMillis(), "JOURNEY_KEEP_ALIVE", keepAlive ? "1" : "0"));
        }
    }

    @Override
    public final synchronized TripEndType getEndType() {
        return this.endType;
    }

    @Override
    public final void updateServiceState(boolean z) {
        // Replay mode or z sets the service state to false; otherwise the state is left unchanged.
        if (this.core.isReplayMode() || z) {
            this.serviceClient.setServiceState(false);
        }
    }

    @Override
    public final void startServices() {
        if (this.serviceClient != null) {
            this.serviceClient.startService();
        }
    }

    @Override
    public final void setJourneySaved(boolean saved) {
        this.journeySaved = saved;
        // A finished journey stored with its parts is uploaded now (nothing else starts the uploader).
        if (saved) {
            startServices();
        }
    }

    @Override
    public final void setSessionId(String str) {
        // Not synchronized; prepareLogging and startLoggingPostGPSFix pass the value to
        // startCollecting.
        this.sessionId = str;
    }
}
