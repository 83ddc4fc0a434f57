package com.valnelix;

import logging.Logger2;

import app.logging2.LogEvent;
import com.torvaren.CollectorProvider;
import com.torvaren.SensorDataCollector;
import worker.WorkerThread;
import app.android.AndroidUtils;

/**
 * This Provider detects Connected and Connectivity state
 */
public class ConnectivityProvider extends CollectorProvider {
  /**
   * Replaced on every start(). Synchronized start and stop keep the swap and the nulling
   * consistent.
   */
  public ConnectivityWorker worker;

  public ConnectivityProvider(SensorDataCollector service) {
    super(service);
  }

  @Override
  public final synchronized void start() {
    // Clears the old worker's running flag before a new worker replaces it.
    if (worker != null) {
      worker.running.set(false);
    }
    // Create a new Runner
    worker = new ConnectivityWorker();
    worker.start();
  }

  @Override
  public final synchronized void stop() {
    if (worker != null) {
      // Stop the running worker
      worker.running.set(false);
      worker = null;
    }
  }

  public class ConnectivityWorker extends WorkerThread {
    public ConnectivityWorker() {
      // Passes 60000 ms, one minute, to WorkerThread.
      super(60000L);
    }

    @Override
    public final void doWork() {
      // When core is null, only a warning is logged and no event is reported for this run.
      if (service.core != null) {
        final long ts = getTimestamp();
        // getConnectivityState() is called twice, so wifi and mobile can come from different
        // snapshots.
        final boolean wifi = AndroidUtils.networkChecker.getNetworkStatus2(service).getWifi();
        final boolean mobile = AndroidUtils.networkChecker.getNetworkStatus2(service).getMobile();
        // 3: wifi and mobile, 2: mobile, 1: wifi, 0: none
        if (wifi && mobile) {
          report(new LogEvent(ts, LogEvent.EventType.CONNECTIVITY, 3));
        } else if (mobile) {
          report(new LogEvent(ts, LogEvent.EventType.CONNECTIVITY, 2));
        } else if (wifi) {
          report(new LogEvent(ts, LogEvent.EventType.CONNECTIVITY, 1));
        } else {
          report(new LogEvent(ts, LogEvent.EventType.CONNECTIVITY, 0));
        }
      } else {
        Logger2.warn("ConnectivityProvider", "Core is null in doWork");
      }
    }
  }
}
