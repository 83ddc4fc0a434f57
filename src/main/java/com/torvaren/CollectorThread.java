/*
 * Runs one recording on its own Looper thread. start prepares the log part on the caller's thread;
 * run then starts the log part with the trip's location, types and journey id, registers the
 * collector's listeners and blocks in the loop. stopThread, called from another thread, stops
 * every provider, quits the looper and stops the log part.
 */
package com.torvaren;

import logging.Logger2;

import android.location.Location;
import android.os.Looper;

import app.crash.ErrorReporter;
import app.error.SdkRuntimeException;
import app.error.SdkUncheckedException;


import trip.TripEndType;
import trip.TripStartType;

import java.util.Iterator;

public class CollectorThread extends Thread {
    public final SensorDataCollector collector;
    /**
     * Set by run once the Looper exists; stopThread skips the quit while it is null.
     */
    public Looper looper = null;
    public final Location location;
    public final LogPartManager logPartManager;
    public final String journeyId;
    public final TripEndType endType;
    public final TripStartType startType;

    public CollectorThread(SensorDataCollector collector, LogPartManager logPartManager, Location location, TripStartType startType, TripEndType endType, String journeyId) {
        this.collector = collector;
        this.logPartManager = logPartManager;
        this.location = location;
        this.startType = startType;
        this.endType = endType;
        this.journeyId = journeyId;
    }

    /**
     * The log part is always stopped with end type PHONE and the GPS provider's journey miles; the
     * endType field is not used here.
     */
    public final void stopThread(TripStartType tripStartType) {
        Logger2.debug("CollectorThread", "stopThread()");
        if (this.collector != null) {
            Logger2.debug("SensorDataCollector", "deRegisterSensorListeners");
            Iterator it = this.collector.providers.iterator();
            while (it.hasNext()) {
                ((CollectorProvider) it.next()).stop();
            }
        }
        Logger2.debug("CollectorThread", "looper.quit");
        Looper looper2 = this.looper;
        if (looper2 != null) {
            looper2.quit();
        }
        // A failure to stop is logged and sent to ErrorReporter, not rethrown.
        try {
            if (this.collector != null && this.logPartManager != null) {
                this.logPartManager.stop(this.collector.gpsProvider.getJourneyMiles(), tripStartType, TripEndType.PHONE);
            }
        } catch (Exception exc) {
            Logger2.error("CollectorThread", "UNABLE TO STOP JOURNEY", exc);
            ErrorReporter.report(exc);
        }
    }

    @Override
    public final void run() {
        Logger2.debug("CollectorThread", "run()");
        // Looper.prepare must come before myLooper, which returns null on a thread without a
        // looper.
        Looper.prepare();
        this.looper = Looper.myLooper();
        try {
            this.logPartManager.startAsync2(this.location, this.startType, this.endType, this.journeyId);
            this.collector.registerSensorListeners();
            // Blocks until the looper quits; any caught exception ends run early after logging.
            Looper.loop();
        } catch (SdkUncheckedException e) {
            Logger2.warn("CollectorThread", "CollectorThread was started when LogManager thinks collecting should not happen");
        } catch (SdkRuntimeException e) {
            Logger2.warn("CollectorThread", "CollectorThread was started when journey already started");
        } catch (Exception e) {
            Logger2.error("CollectorThread", "CollectorThread encountered issue", e);
            ErrorReporter.report(e);
        }
        Logger2.debug("CollectorThread", "run() ended");
    }

    @Override
    public final synchronized void start() {
        Logger2.debug("CollectorThread", "start()");
        // Runs on the calling thread before the new thread exists, so the log part is prepared
        // before run calls startAsync2.
        this.logPartManager.start2();
        super.start();
    }
}
