/*
 * Reports screen on and off changes: start() registers a DisplayStateReceiver for SCREEN_ON and
 * SCREEN_OFF, which calls onScreenStateChanged with a state value that is reported as a
 * DEVICE_DISPLAY_STATE event. The registered flag gates reporting, so callbacks that arrive after
 * stop() are dropped. Once isCollectionBlocked() returns true, the next callback unregisters the
 * provider instead.
 */
package com.valnelix;

import logging.Logger2;

import android.content.IntentFilter;
import android.os.Build;

import app.logging2.LogEvent;
import app.screen.ReceiverRegistrar;
import com.torvaren.CollectorProvider;
import com.torvaren.SensorDataCollector;
import display.DisplayStateListener;
import display.DisplayStateReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceDisplayStateProvider extends CollectorProvider implements DisplayStateListener {

  public final AtomicBoolean registered = new AtomicBoolean(false);

  public final DisplayStateReceiver receiver;

  public DeviceDisplayStateProvider(SensorDataCollector service) {
    super(service);
    this.receiver = new DisplayStateReceiver(this.service, this);
  }

  @Override
  public final void start() {
    // The flag is set before registering so that a broadcast delivered right away is not dropped.
    registered.set(true);
    final IntentFilter filter = new IntentFilter();
    filter.addAction("android.intent.action.SCREEN_ON");
    filter.addAction("android.intent.action.SCREEN_OFF");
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
      // The flag is cleared first so that reporting stops even when unregisterReceiver throws, as
      // Android does for a receiver that is not registered.
      registered.set(false);
      receiver.context.unregisterReceiver(receiver);
    } catch (Exception e) {
      Logger2.warn("DeviceDisplayStateProvider", "Deregistration failed");
    }
  }

  @Override
  public final void onScreenStateChanged(int state) {
    final long ts = getTimestamp();

    //END SERVICE IF LOGGING DISABLED
    if (isCollectionBlocked()) {
      // When isCollectionBlocked() returns true, the provider stops itself and reports nothing.
      Logger2.notice("DeviceDisplayStateProvider", "AC-108 ScreenState Provider unregistering self due to logging termination");
      stop();
      return;
    }

    // Only the registered flag is checked, so equal consecutive states are each reported, unlike
    // in the lock state provider.
    if (registered.get()) {
      if (Logger2.isLoggable(8)) {
        Logger2.debug("DeviceDisplayStateProvider", "Device Display State: " + state + " (timestamp:" + ts + ")");
      }
      report(new LogEvent(ts, LogEvent.EventType.DEVICE_DISPLAY_STATE, state));
    }
  }
}
