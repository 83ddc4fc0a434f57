/*
 * Reports the rotation vector sensor as MAG_ORIENT events, one for each event the base
 * SensorProvider accepts.
 */
package com.valnelix;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.logging2.LogEvent;
import com.torvaren.SensorDataCollector;

public class OrientationProvider extends SensorProvider implements SensorEventListener {
  public OrientationProvider(SensorDataCollector service) {
    super(service, Sensor.TYPE_ROTATION_VECTOR);
  }

  /**
   * Needs at least four values per event, since values[3] is read; the event's accuracy is added
   * as a fifth field.
   */
  @Override
  public final void onSensorEvent(SensorEvent event) {
    // Rotation vector reordered as a quaternion, scalar part first
    report(new LogEvent(getTimestamp(), LogEvent.EventType.MAG_ORIENT,
      event.values[3], event.values[0], event.values[1], event.values[2], event.accuracy
    ));
  }

  /**
   * Accuracy changes are ignored here; accuracy still reaches the log with each event.
   */
  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
