/*
 * Reports magnetic field readings from Sensor.TYPE_MAGNETIC_FIELD as MAG_FIELD events, one with
 * the three axis values for each event the base SensorProvider accepts; accuracy changes are only
 * logged.
 */
package com.valnelix;

import logging.Logger2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.logging2.LogEvent;
import com.torvaren.SensorDataCollector;

public class MagnetometerProvider extends SensorProvider implements SensorEventListener {
  public MagnetometerProvider(SensorDataCollector service) {
    super(service, Sensor.TYPE_MAGNETIC_FIELD);
  }

  @Override
  public final void onSensorEvent(SensorEvent event) {
    // Log mag field magnitude values
    report(new LogEvent(getTimestamp(), LogEvent.EventType.MAG_FIELD, event.values[0], event.values[1], event.values[2]));
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    // The accuracy notice is written only when Logger2.isLoggable(8) holds.
    if (Logger2.isLoggable(8)) {
      Logger2.notice("MagnetometerProvider", "Sensor accuracy changed for " + sensor.getName() + " to " + accuracy);
    }
  }
}
