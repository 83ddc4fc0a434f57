/*
 * Reports air pressure from the Sensor.TYPE_PRESSURE sensor, but only when a reading differs from
 * the last one reported, so repeated identical readings produce no events.
 */
package com.valnelix;

import logging.Logger2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.logging2.LogEvent;
import com.torvaren.SensorDataCollector;

public class BarometerProvider extends SensorProvider implements SensorEventListener {

  /**
   * Starts at -1 so that a first real reading differs from it and is reported; Float.compare is
   * exact, so any change at all counts.
   */
  public float lastPressure = -1.0f;

  public BarometerProvider(SensorDataCollector service) {
    super(service, Sensor.TYPE_PRESSURE);
  }

  @Override
  public final void onSensorEvent(SensorEvent event) {
    if (Float.compare(lastPressure, event.values[0]) != 0) {
      lastPressure = event.values[0];
      report(new LogEvent(getTimestamp(), LogEvent.EventType.PRESSURE, lastPressure));
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    Logger2.notice("BarometerProvider", "Sensor accuracy changed for " + sensor.getName() + " to " + accuracy);
  }
}
