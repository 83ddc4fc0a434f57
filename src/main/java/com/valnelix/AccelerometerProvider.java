/*
 * Turns accelerometer readings into log events: the base SensorProvider registers for
 * Sensor.TYPE_ACCELEROMETER and filters events, and each accepted event is reported here with its
 * three axis values.
 */
package com.valnelix;

import logging.Logger2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.logging2.LogEvent;
import com.torvaren.SensorDataCollector;

/**
 * This Provider detects movement
 */
public final class AccelerometerProvider extends SensorProvider implements SensorEventListener {
  public AccelerometerProvider(SensorDataCollector service) {
    super(service, Sensor.TYPE_ACCELEROMETER);
  }

  @Override
  public final void onSensorEvent(SensorEvent event) {
    // getTimestamp() already reflects this event, because the base class stores the event
    // timestamp before calling onSensorEvent.
    report(new LogEvent(getTimestamp(), LogEvent.EventType.ACCELEROMETER, event.values[0], event.values[1], event.values[2]));
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    if (Logger2.isLoggable(8)) {
      Logger2.notice("AccelerometerProvider", "Sensor accuracy changed for " + sensor.getName() + " to " + accuracy);
    }
  }
}
