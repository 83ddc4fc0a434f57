/*
 * Reports battery charge through a broadcast receiver for Intent.ACTION_BATTERY_CHANGED registered
 * on the collector service. start() registers it and sets receiverRegistered; stop() unregisters
 * only while that flag is set and then clears it. Each broadcast received becomes one
 * BATTERY_LEVEL event carrying the percentage with the raw level and scale.
 */
package com.valnelix;

import logging.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.logging2.LogEvent;
import com.torvaren.CollectorProvider;
import com.torvaren.SensorDataCollector;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This Provider detects the battery state on charging or level changed
 */
public final class BatteryProvider extends CollectorProvider {

  public final BatteryReceiver receiver;
  /**
   * Lets stop() unregister only after start() has registered, and not a second time.
   */
  public final AtomicBoolean receiverRegistered = new AtomicBoolean(false);

  public BatteryProvider(SensorDataCollector service) {
    super(service);
    receiver = new BatteryReceiver();
  }

  @Override
  public final void start() {
    final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    service.registerReceiver(receiver, filter);
    receiverRegistered.set(true);
  }

  @Override
  public final void stop() {
    if (receiverRegistered.get()) {
      try {
        service.unregisterReceiver(receiver);
      } catch (Exception e) {
        // A failed unregister is only logged; the flag is still cleared below, so a later stop()
        // does not try again.
        Logger2.error("BatteryProvider", "Error unregistering batteryreceiver", e);
      }
      receiverRegistered.set(false);
    }
  }

  public final class BatteryReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
      final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

      int levelPercent;
      // A missing extra yields -1, and a zero scale would divide by zero, so either case reports
      // -1 as the percentage.
      if (level < 0 || scale <= 0) {
        levelPercent = -1;
      } else {
        // Integer division truncates: level 57 with scale 60 gives 5700 / 60 = 95.
        levelPercent = level * 100 / scale;
      }

      report(new LogEvent(getTimestamp(), LogEvent.EventType.BATTERY_LEVEL, levelPercent, level, scale));
    }
  }
}
