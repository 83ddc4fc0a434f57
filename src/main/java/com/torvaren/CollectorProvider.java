/*
 * Base for one data source of a SensorDataCollector: subclasses implement start and stop, and get
 * the log part's elapsed time for stamps, a pause check against the core, and report for sending
 * LogEvents to the collector's log part.
 */
package com.torvaren;

import app.callback2.CallbackHandler;
import app.logging2.LogEvent;

import com.core.CoreService;

public abstract class CollectorProvider {
    public final CallbackHandler callbackHandler;
    public final CoreService service;
    public final SensorDataCollector collector;

    public abstract void start();

    public abstract void stop();

    public CollectorProvider(SensorDataCollector sensorDataCollector) {
        // The collector's coreService and callbackHandler are read here, so they must be set
        // before any provider is built.
        this.collector = sensorDataCollector;
        this.service = sensorDataCollector.coreService;
        this.callbackHandler = sensorDataCollector.callbackHandler;
    }

    public long getTimestamp() {
        return this.collector.logPartManager.getElapsedMillis();
    }

    // Without a core to ask, collection is not blocked
    public final boolean isCollectionBlocked() {
        return this.service != null && this.service.core != null && (this.service.core.getPauseStateHolder().isSuppressed() || this.service.core.getPauseStateHolder().isPaused());
    }

    public final void report(LogEvent logEvent) {
        this.collector.logPartManager.writeEntry(logEvent);
    }
}
