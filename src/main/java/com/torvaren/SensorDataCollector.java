/*
 * Gathers device data for a journey through a list of CollectorProvider instances and one
 * LogPartManager. The constructor builds the log part, then adds GPS, battery, connectivity,
 * phone, audio, display, lock and accelerometer providers, plus barometer, magnetometer,
 * orientation and gyroscope ones as the core's flags allow. startCollecting and stopCollecting
 * flip an atomic flag and create or stop a CollectorThread, whose run calls
 * registerSensorListeners to start the providers on that thread.
 */
package com.torvaren;

import logging.Logger2;

import android.location.Location;

import app.android.Initializer;
import app.callback2.CallbackHandler;

import com.core.CoreService;
import com.galnotix.TelematicsCore;

import com.valnelix.AccelerometerProvider;
import com.valnelix.AudioStateProvider;
import com.valnelix.BarometerProvider;
import com.valnelix.BatteryProvider;
import com.valnelix.ConnectivityProvider;
import com.valnelix.DeviceDisplayStateProvider;
import com.valnelix.DeviceLockStateProvider;
import com.valnelix.GpsProvider;
import com.valnelix.GyroscopeProvider;
import com.valnelix.MagnetometerProvider;
import com.valnelix.OrientationProvider;
import com.valnelix.PhoneStateMonitor;
import com.valnelix.SensorProvider;


import trip.TripEndType;
import trip.TripStartType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SensorDataCollector {
    /**
     * Read once from the core; when true, registerSensorListeners starts no SensorProvider.
     */
    public final boolean dynamicSamplingEnabled;
    public final CoreService coreService;
    public CollectorThread thread;
    public final GpsProvider gpsProvider;
    /**
     * compareAndSet on this flag makes a second start or stop a logged no-op: start proceeds only
     * from false, stop only from true.
     */
    public final AtomicBoolean collecting = new AtomicBoolean(false);
    /**
     * Raw list of CollectorProvider, at most one per exact class, in insertion order; stopThread
     * and registerSensorListeners iterate it.
     */
    public final ArrayList providers = new ArrayList();
    public final LogPartManager logPartManager;
    public final CallbackHandler callbackHandler;

    public SensorDataCollector(CoreService coreService2, LogManager logManager) {
        this.coreService = coreService2;
        this.callbackHandler = logManager.callbackHandler;
        this.dynamicSamplingEnabled = coreService2.core.allowDynamicSampling();
        // Built before any addProvider call, since addProvider asks it isLogging.
        this.logPartManager = new LogPartManager(this, coreService2);
        // Also kept in its own field for sendLocation and for the journey miles read when the
        // thread stops.
        this.gpsProvider = new GpsProvider(this);
        addProvider(this.gpsProvider);
        addProvider(new BatteryProvider(this));
        addProvider(new ConnectivityProvider(this));
        addProvider(new PhoneStateMonitor(this));
        addProvider(new AudioStateProvider(this));
        addProvider(new DeviceDisplayStateProvider(this));
        addProvider(new DeviceLockStateProvider(this));
        addProvider(new AccelerometerProvider(this));
        int apiLevel = Initializer.apiLevel;
        if (coreService2.core.pushBarometerData()) {
            addProvider(new BarometerProvider(this));
        }
        if (coreService2.core.pushMagnetometerData()) {
            addProvider(new MagnetometerProvider(this));
        }
        if (coreService2.core.pushRotationVectorData()) {
            addProvider(new OrientationProvider(this));
        }
        if (coreService2.core.pushGyroscopeData()) {
            addProvider(new GyroscopeProvider(this));
        }
        // In crash testing mode each SensorProvider with sensorType 1 gets minDelay = max(10 ms in
        // ns, MIN_DELAY_NANOS): 10 ms is 10,000 µs, i.e. 10,000,000 ns.
        if (coreService2.core.getPreferences().preferences.getBoolean("crash_testing_mode", false)) {
            int delayMicros = (int) TimeUnit.MILLISECONDS.toMicros(10L);
            synchronized (this) {
                Iterator it = this.providers.iterator();
                while (it.hasNext()) {
                    CollectorProvider collectorProvider = (CollectorProvider) it.next();
                    if (collectorProvider instanceof SensorProvider) {
                        SensorProvider sensorProvider = (SensorProvider) collectorProvider;
                        if (sensorProvider.sensorType != 1) {
                            continue;
                        }
                        sensorProvider.minDelay = Math.max(TimeUnit.MICROSECONDS.toNanos(delayMicros), SensorProvider.MIN_DELAY_NANOS);
                    }
                }
            }
        }
    }

    public final void sendLocation(Location location) {
        if (location != null) {
            // Null locations are dropped.
            this.gpsProvider.handleLocation(0, location);
        }
    }

    /**
     * str becomes the thread's journey id. Example: the first call turns collecting true and
     * starts a new CollectorThread; a second call before stopCollecting finds it true and only
     * logs.
     */
    public final synchronized void startCollecting(Location location, TripStartType tripStartType, TripEndType tripEndType, String str) {
        if (this.collecting.compareAndSet(false, true)) {
            this.thread = new CollectorThread(this, this.logPartManager, location, tripStartType, tripEndType, str);
            this.thread.start();
        } else {
            Logger2.debug("SensorDataCollector", "AC-108 sensordatacollector called when already collecting");
        }
    }

    /**
     * Rejects the provider when the log part is already logging, or when a
     * provider of exactly the same class is present. Subclasses count as different classes.
     */
    public final void addProvider(CollectorProvider collectorProvider) {
        // Once the log part is logging, the provider list no longer grows.
        if (this.logPartManager.isLogging()) {
            Logger2.warn("SensorDataCollector", "Rejecting base provider of type '" + collectorProvider.getClass() + "' - already logging");
            return;
        }
        Class cls = collectorProvider.getClass();
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            if (((CollectorProvider) it.next()).getClass() == cls) {
                Logger2.notice("SensorDataCollector", "Rejecting base provider of type '" + collectorProvider.getClass() + "' - already added");
                return;
            }
        }
        Logger2.info("SensorDataCollector", "Adding base provider of type '" + collectorProvider.getClass() + "'");
        this.providers.add(collectorProvider);
    }

    public final synchronized void stopCollecting(TripStartType tripStartType) {
        // The flag drops to false before stopThread runs, so a startCollecting waiting on this
        // lock can then start a fresh thread.
        if (this.collecting.compareAndSet(true, false)) {
            if (this.thread != null) {
                this.thread.stopThread(tripStartType);
            }
        } else {
            Logger2.debug("SensorDataCollector", "AC-108 sensordatacollector unprepared when not already collecting");
        }
    }

    /**
     * Called from CollectorThread.run on the collector thread, under the same lock as
     * startCollecting and stopCollecting.
     */
    public final synchronized void registerSensorListeners() {
        Logger2.debug("SensorDataCollector", "registerSensorListeners");
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            // skip is reset for each provider; either check below can set it, and neither clears
            // it once set.
            boolean skip = false;
            CollectorProvider collectorProvider = (CollectorProvider) it.next();
            if (collectorProvider instanceof AccelerometerProvider) {
                skip = false;
                TelematicsCore telematicsCore = this.coreService.core;
                int apiLevel = Initializer.apiLevel;
                // A null core or null preferences leaves the accelerometer running; enabled
                // analytics skips it.
                if (telematicsCore != null && telematicsCore.getPreferences() != null && telematicsCore.getPreferences().isAnalyticsEnabled()) {
                    Logger2.debug("SensorDataCollector", "Skipping Accel for re-register");
                    skip = true;
                }
            }
            if (collectorProvider instanceof SensorProvider) {
                // Dynamic sampling skips every SensorProvider.
                if (this.dynamicSamplingEnabled) {
                    skip = true;
                }
                SensorProvider sensorProvider = (SensorProvider) collectorProvider;
                // The crash-testing minDelay is reapplied here even when the provider is then
                // skipped.
                if (sensorProvider.sensorType == 1 && this.coreService.core.getPreferences().preferences.getBoolean("crash_testing_mode", false)) {
                    int delayMicros = (int) TimeUnit.MILLISECONDS.toMicros(10L);
                    sensorProvider.minDelay = Math.max(TimeUnit.MICROSECONDS.toNanos(delayMicros), SensorProvider.MIN_DELAY_NANOS);
                }
            }
            if (!skip) {
                collectorProvider.start();
            }
        }
    }
}
