/*
 * Reports device lock state: start() registers a ScreenStateReceiver for SCREEN_OFF, SCREEN_ON and
 * USER_PRESENT, which calls onLockStateChanged with a state value. A state becomes a
 * DEVICE_LOCK_STATE event only while the provider is registered and only when it differs from the
 * last one reported. Once isCollectionBlocked() returns true, the next callback unregisters the
 * provider instead.
 */
package com.valnelix;

import logging.Logger2;

import android.content.IntentFilter;
import android.os.Build;

import app.logging2.LogEvent;
import app.screen.ReceiverRegistrar;
import app.screen.ScreenListener;
import app.screen.ScreenStateReceiver;
import com.torvaren.CollectorProvider;
import com.torvaren.SensorDataCollector;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceLockStateProvider extends CollectorProvider implements ScreenListener {

  // Last reported lock state, so the same state is not reported twice
  public static int lastLockState = -1;

  //Check to see if it is registered
  public final AtomicBoolean registered = new AtomicBoolean(false);

  public final ScreenStateReceiver receiver;

  public DeviceLockStateProvider(SensorDataCollector service) {
    super(service);
    this.receiver = new ScreenStateReceiver(this.service, this);
  }

  @Override
  public final void start() {
    registered.set(true);
    final IntentFilter filter = new IntentFilter();
    filter.addAction("android.intent.action.SCREEN_OFF");
    filter.addAction("android.intent.action.SCREEN_ON");
    filter.addAction("android.intent.action.USER_PRESENT");
    // API 33+ registers through the registrar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ReceiverRegistrar.registerReceiver(receiver.context, receiver, filter);
    } else {
      receiver.context.registerReceiver(receiver, filter);
    }
  }

  @Override
  public final void stop() {
    try {
      // Cleared before unregistering so that late callbacks stop reporting even if
      // unregisterReceiver throws.
      registered.set(false);
      receiver.context.unregisterReceiver(receiver);
    } catch (Exception e) {
      Logger2.warn("DeviceLockStateProvider", "Deregistration failed");
    }
  }

  @Override
  public final void onLockStateChanged(int state) {
    final long ts = getTimestamp();

    //END SERVICE IF LOGGING DISABLED
    if (isCollectionBlocked()) {
      // When isCollectionBlocked() returns true, the provider stops itself and records no state.
      Logger2.notice("DeviceLockStateProvider", "AC-108 DeviceUnlockedProvider unregistering self due to logging termination");
      stop();
      return;
    }

    // For example, the states 1, 1, 0 report 1 and then 0; the repeated 1 is skipped.
    if (registered.get() && (state != lastLockState) ) {
      lastLockState = state;
      Logger2.debug("DeviceLockStateProvider", "Device Lock State: " + state + " (timestamp:" + ts + ")");
      report(new LogEvent(ts, LogEvent.EventType.DEVICE_LOCK_STATE, state));
    }
  }
}
