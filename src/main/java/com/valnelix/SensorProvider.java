/*
 * Base for single-sensor providers: start() registers with SensorManager at SENSOR_DELAY_GAME, and
 * onSensorChanged filters each event before passing it to the subclass's onSensorEvent. It drops
 * events closer than minDelay to the last accepted one and events from other sensor types, and it
 * stops the provider once isCollectionBlocked() is true. When the core asks for sensor timestamps,
 * getTimestamp() maps the last accepted event time onto the base clock through an offset fixed by
 * the first event after start().
 */
package com.valnelix;

import logging.Logger2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.torvaren.CollectorProvider;
import com.torvaren.SensorDataCollector;

import java.util.concurrent.TimeUnit;

/**
 * Provider for a single sensor, registered directly with the Android SensorManager.
 * Events closer together than the minimum interval are discarded.
 */
public abstract class SensorProvider extends CollectorProvider implements SensorEventListener {
  public static final long DEFAULT_MIN_INTERVAL_NANOS = TimeUnit.MILLISECONDS.toNanos(100);
  /** The shortest sampling interval a provider is given (5 ms). */
  public static final long MIN_DELAY_NANOS = TimeUnit.MILLISECONDS.toNanos(5);
  public static final long SHORT_INTERVAL_NANOS = TimeUnit.MILLISECONDS.toNanos(5);

  public final int sensorType;
  public final int sensorDelay;
  public final Sensor sensor;
  public final SensorManager sensorManager;

  public boolean hasTimeOffset;
  public long lastEventTimestamp = 0;
  public long timestampOffset = -1;
  /**
   * Defaults to 100 ms, which is 100,000,000 ns, so at most one event is accepted per 100 ms,
   * about ten per second.
   */
  public long minDelay = DEFAULT_MIN_INTERVAL_NANOS;

  public SensorProvider(SensorDataCollector service, int sensor) {
    super(service);
    this.sensorDelay = SensorManager.SENSOR_DELAY_GAME;
    this.sensorType = sensor;
    this.sensorManager = (SensorManager) this.service.getSystemService(Context.SENSOR_SERVICE);
    this.sensor = sensorManager.getDefaultSensor(sensorType);
    // A missing sensor is only logged; construction continues with a null sensor.
    if (this.sensor == null) {
      Logger2.critical("SensorManagerProvider", "No sensor present for type: " + sensor);
    }
  }

  /**
   * Implementers of this class will be passed SensorEvents
   */
  public abstract void onSensorEvent(SensorEvent event);

  @Override
  public final void start() {
    hasTimeOffset = service.core.useSensorEventTimestamp();
    // Reset so that a restart computes a new offset and the first event is not compared with an
    // old timestamp.
    lastEventTimestamp = 0;
    timestampOffset = -1;
    sensorManager.registerListener(this, sensor, sensorDelay);
  }

  @Override
  public final void stop() {
    sensorManager.unregisterListener(this);
  }

  @Override
  public final long getTimestamp() {
    if (hasTimeOffset) {
      // Example: base time 1000 ms at the first event, whose time is 200,000,000 ns, gives an
      // offset of 800,000,000; a later event at 300,000,000 ns maps to 1,100,000,000 ns, which is
      // 1100 ms.
      return TimeUnit.NANOSECONDS.toMillis(lastEventTimestamp + timestampOffset);
    } else {
      return super.getTimestamp();
    }
  }

  @Override
  public final void onSensorChanged(final SensorEvent event) {
    //END SERVICE IF LOGGING DISABLED
    if (isCollectionBlocked()) {
      Logger2.notice("SensorManagerProvider"
        , "AC-108 Sensor Provider unregistering self due to logging termination: " + getClass().getSimpleName());
      stop();
      return;
    }

    // update offset if needed
    if (timestampOffset == -1) {
      long currentTime = super.getTimestamp();
      long sensorTime = event.timestamp;
      timestampOffset = TimeUnit.MILLISECONDS.toNanos(currentTime) - sensorTime;
      Logger2.notice("SensorManagerProvider", "Timestamp correction :: " + timestampOffset + " (super " + super.getTimestamp() + ", timestamp " + event.timestamp + ")");
    }

    long timeDelta = event.timestamp - lastEventTimestamp;
    // lastEventTimestamp is 0 after start(), so the first event passes when its time is at least
    // minDelay; of events at 1.00 s and 1.05 s, only the first is kept.
    if (timeDelta < minDelay) {
      return; //discard, probable duplicate
    }

    if (event.sensor.getType() == sensorType) {
      // Stored before onSensorEvent so that a subclass calling getTimestamp() gets this event's
      // time.
      lastEventTimestamp = event.timestamp;
      onSensorEvent(event);
    } else {
      Logger2.critical("SensorManagerProvider", "Sensor data discarded for: " + event.sensor.getName());
    }
  }
}
