/*
 * Reports gyroscope readings from Sensor.TYPE_GYROSCOPE as GYROSCOPE events, one for each event
 * the base SensorProvider accepts.
 */
package com.valnelix;

import logging.Logger2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.logging2.LogEvent;
import com.torvaren.SensorDataCollector;

/**
 * This Provider detects changes in rotation
 */
public class GyroscopeProvider extends SensorProvider implements SensorEventListener {
  public GyroscopeProvider(SensorDataCollector service) {
    super(service, Sensor.TYPE_GYROSCOPE);
  }

  @Override
  public final void onSensorEvent(SensorEvent event) {
    // A constant 0.0f comes before the three axis rates, so each event carries four values.
    report(new LogEvent(getTimestamp(), LogEvent.EventType.GYROSCOPE, 0.0f, event.values[0], event.values[1], event.values[2]));
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Accuracy changes are logged every time, without the isLoggable check that the accelerometer
    // provider makes.
    Logger2.notice("GyroscopeProvider", "Sensor accuracy changed for " + sensor.getName() + " to " + accuracy);
  }
}
