/*
 * Base class for the location watchers driven by the motion state machine. start must run first,
 * because it stores the controller, the core service and the journey and creates a fresh
 * LocationDistance. processLocation then drops mock fixes, records each fix in the tracker, logs
 * distance and speed, and passes the fix to the onLocationUpdate hook, whose default returns no
 * event.
 */
package app.watcher;

import android.location.Location;
import android.os.SystemClock;

import app.android.AndroidUtils;
import events.Event2;
import app.journey.ActiveJourney;
import app.motion.LocationDistance;
import app.motion.MotionController;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import app.sensing.SensorType;

import com.core.CoreService;

import java.util.Locale;

public abstract class BaseLocationWatcher
{
	public MotionController environment;
	public CoreService core;
	public ActiveJourney sensorController;
	public long startTime;
	public LocationDistance locationTracker;
	public String logTag = "DSDBaseWatcher";

	public BaseLocationWatcher()
	{
	}

	public Event2 onLocationUpdate(long currentTime, Location currentLocation, double speed)
	{
		// Override
		return null;
	}

	public abstract Event2 onEvent(MotionEvent2 event2, Object obj);

	/**
	 * Returns null without touching the tracker when AndroidUtils.handleMockLocation reports the
	 * fix as handled. Timestamps come from elapsedRealtime, so changes to the wall clock do not
	 * affect them.
	 */
	public final Event2 processLocation(Location location) {
		if(AndroidUtils.handleMockLocation(location, this.core.getPreferences(), this.core)) {
			return null;
		}
		final long currentTimeMillis = SystemClock.elapsedRealtime();
		final LocationDistance locationDistance = this.locationTracker;
		// The current fix and time move to the previous slots before the new ones are stored, so
		// distanceMiles measures only the latest step.
		locationDistance.previousLocation = locationDistance.currentLocation;
		locationDistance.previousTime = locationDistance.currentTime;
		locationDistance.currentLocation = location;
		locationDistance.currentTime = currentTimeMillis;
		double distance = locationDistance.distanceMiles();
		Location currentLocation = this.locationTracker.currentLocation;
		// metres per second to miles per hour
		final double speed = currentLocation == null ? 0.0d : (currentLocation.getSpeed() * 3600.0f) / 1609.344;
		// Example: a getSpeed of 10 m/s gives 10 × 3600 / 1609.344 ≈ 22.37 mph, and a distance of
		// 0.5 mi gives 804 m after truncation.
		int distanceMeters = (int) (this.locationTracker.distanceMiles() * 1609.344d); // convert miles to meters
		long previousTime = this.locationTracker.previousTime;
		Object[] args = new Object[7];
		// The interval is 0 on the first fix, while previousTime is still 0.
		args[0] = Long.valueOf(previousTime != 0L ? this.locationTracker.currentTime - previousTime : 0L);
		args[1] = Double.valueOf(location.getLatitude());
		args[2] = Double.valueOf(location.getLongitude());
		args[3] = Integer.valueOf(distanceMeters);
		args[4] = Double.valueOf(distance);
		args[5] = Float.valueOf(location.getSpeed());
		args[6] = Double.valueOf(speed);
		MotionLog.logInfo(this.logTag, String.format(Locale.getDefault(), "Loc (%dms): %.7f, %.7f - %dm (%.4fmi) @ %.2fm/s (%.2fmph)", args));
		return onLocationUpdate(currentTimeMillis, location, speed);
	}

	public void start(MotionController eventHandler, CoreService core, ActiveJourney sensorController, long start_time)
	{
		this.environment = eventHandler;
		this.core = core;
		this.sensorController = sensorController;
		this.startTime = start_time;
		this.locationTracker = new LocationDistance();
	}

	public abstract boolean isSensorEnabled(SensorType sensorType, CoreService core);
}
