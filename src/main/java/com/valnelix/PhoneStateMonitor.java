/*
 * Turns the phone's call-state changes into CALL_STATE events for the sensor collector: start
 * registers callListener with the TelephonyManager and stop unregisters it with LISTEN_NONE. Each
 * change is reported with the collector's timestamp and the new state; the phone number is not
 * used.
 */
package com.valnelix;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.torvaren.CollectorProvider;
import com.torvaren.SensorDataCollector;

import app.logging2.LogEvent;
import logging.Logger2;

/**
 * Reports the phone's call state (TelephonyManager.CALL_STATE_*) as CALL_STATE events while
 * collecting.
 */
public final class PhoneStateMonitor extends CollectorProvider {
  public final PhoneStateListener callListener = new PhoneStateListener() {
    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
      report(new LogEvent(getTimestamp(), LogEvent.EventType.CALL_STATE, state));
    }
  };

  public PhoneStateMonitor(SensorDataCollector service) {
    super(service);
  }

  @Override
  public final void start() {
    try {
      telephony().listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
    } catch (SecurityException e) {
      Logger2.warn("PhoneStateMonitor", "No permission to read the call state");
    }
  }

  @Override
  public final void stop() {
    telephony().listen(callListener, PhoneStateListener.LISTEN_NONE);
  }

  private TelephonyManager telephony() {
    return (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
  }
}
