/*
 * Collects location fixes and tracks journey distance and speed. start() resets the journey and
 * posts a RegisterLocationListenerTask to the main looper with this object as listener. Fixes
 * arrive through onLocationChanged, which drops those that AndroidUtils.handleMockLocation flags
 * and passes the rest to handleLocation. Each handled fix becomes a GPS event, adds its distance
 * from the previous fix and feeds miles and speed to logPartManager. stop() clears isActive and
 * posts an ActionRunnable to the main looper.
 */
package com.valnelix;

import logging.Logger2;

import app.android.AndroidUtils;
import app.callback2.LifecycleListener;
import app.logging2.LogEvent;
import com.torvaren.CollectorProvider;
import com.torvaren.SensorDataCollector;
import app.location.LocationListenerRegistration;
import app.location.RegisterLocationListenerTask;
import app.location.LocationUpdateManager;
import app.tasks.ActionRunnable;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GpsProvider extends CollectorProvider implements LocationListener {

  /**
   * Gates both fix handling and the timeout task; start() sets it and stop() clears it.
   */
  public final AtomicBoolean isActive = new AtomicBoolean(false);

  public final LocationUpdateManager locationSource;

  /**
   * The previous handled fix; it is null after start(), so the first fix adds no distance.
   */
  public Location lastLocation;

  public float journeyMetres;
  public float speedMph = 0f;
  public float maxSpeedMph = 0f;

  public GpsProvider(SensorDataCollector service) {
    super(service);
    locationSource = LocationUpdateManager.instance;
  }

  @Override
  public final void start() {
    isActive.set(true);

    // These resets make each start() begin a fresh journey with zero distance and zero speeds.
    lastLocation = null;
    journeyMetres = 0f;
    speedMph = 0f;
    maxSpeedMph = 0f;

    // Removes the location updates again if the provider is no longer active
    final Runnable timeoutTask = new Runnable() {
      @Override
      public final void run() {
        // Acts only once stop() has cleared isActive; while the provider is active the task does
        // nothing.
        if (!isActive.get()) {
          new Handler(Looper.getMainLooper()).post(new ActionRunnable(2, locationSource, GpsProvider.this));
        }
      }
    };

    final LocationListenerRegistration params = new LocationListenerRegistration();
    params.listener = this;
    params.timeoutTask = timeoutTask;
    new Handler(Looper.getMainLooper()).post(new RegisterLocationListenerTask(locationSource, service, params));
  }

  @Override
  public final void stop() {
    Logger2.debug("GpsProvider", "Remove location updates");
    isActive.set(false);
    new Handler(Looper.getMainLooper()).post(new ActionRunnable(2, locationSource, this));
  }

  public final void handleLocation(long ts, Location location) {
    // Fixes are handled only while isCollectionBlocked() is false. Otherwise the provider stops
    // itself.
    if (!isCollectionBlocked()) {
      if (isActive.get()) {
        Logger2.debug("GpsProvider", "Location Changed for " + location.getProvider());

        // Compute the speed and max speed
        final float speed = location.hasSpeed() ? location.getSpeed() : 0;
        // Example: 10 m/s gives about 22.37 mph; maxSpeedMph keeps the highest such value since
        // start().
        maxSpeedMph = Math.max(maxSpeedMph, speed * 2.2369363f);
        // m/s to mph
        speedMph = speed * 2.2369363f;

        ((LifecycleListener) callbackHandler.proxy).onOpen();
        // The event carries the raw location.getSpeed(), not the converted or defaulted value.
        report(new LogEvent(
          ts,
          LogEvent.EventType.GPS,
          location.getLatitude(),
          location.getLongitude(),
          location.getAltitude(),
          location.getAccuracy(),
          location.getTime(),
          location.getSpeed(),
          location.getBearing(),
          location.hasSpeed(),
          location.hasBearing()
        ));

        // distanceTo returns metres, so journeyMetres sums the metres between consecutive handled
        // fixes.
        if (lastLocation != null) {
          journeyMetres += location.distanceTo(lastLocation);
        }
        if (Logger2.isLoggable(8)) {
          Logger2.debug("GpsProvider", "Journey metres: " + journeyMetres + " miles: " + getJourneyMiles());
        }

        // Runs after the current fix's distance has been added, so the miles include this fix.
        collector.logPartManager.reportProgress(getJourneyMiles(), speedMph);

        ((LifecycleListener) callbackHandler.proxy).onClose();
        lastLocation = location;
      }
    } else {
      Logger2.notice("GpsProvider", "AC-108 GPS Provider unregistering self due to logging termination");
      stop();
    }
  }

  /**
   * Example: 1609.344 journey metres gives about 1.0 mile.
   */
  public final double getJourneyMiles() {
    // metres to miles
    return journeyMetres * 0.000621371192;
  }

  @Override
  public final void onLocationChanged(Location location) {
    // A fix for which handleMockLocation returns true is dropped and never handled.
    if (!AndroidUtils.handleMockLocation(location, service.getPreferences(), service)) {
      handleLocation(getTimestamp(), location);
    }
  }

  @Override
  public final void onProviderDisabled(String provider) {
    Logger2.info("GpsProvider", "GPS (" + provider + ") Disabled");
  }

  @Override
  public final void onProviderEnabled(String provider) {
    Logger2.info("GpsProvider", "GPS (" + provider + ") Enabled");
  }

  @Override
  public final void onStatusChanged(String provider, int status, Bundle arg2) {
    // The codes 2, 1 and 0 match the LocationProvider constants AVAILABLE, TEMPORARILY_UNAVAILABLE
    // and OUT_OF_SERVICE; any other value logs nothing.
    switch (status) {
      case 2:
        Logger2.info("GpsProvider", "Status Changed: Available");
        break;
      case 1:
        Logger2.info("GpsProvider", "Status Changed: Temporarily Unavailable");
        break;
      case 0:
        Logger2.info("GpsProvider", "Status Changed: Out of Service");
        break;
    }
  }
}
