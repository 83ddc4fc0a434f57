package app.watcher;

import android.location.Location;

import app.android.Initializer;
import app.journey.ActiveJourney;
import app.motion.MotionController;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import app.sensing.SensorType;
import com.core.CoreService;
import events.Event2;
import trip.TripStartType;

/**
 * Watches a journey being recorded (LOGGING_STARTED) and ends it once the phone has stopped moving,
 * as SpeedWatcher ends a watch: fixes of 1 mph or more count as motion, and a timeout that finds
 * none for the tracking time (TIME_TRACK) stops logging with AUTO, when auto stop is on. Stopping
 * moves the state to LOGGING_STOPPED through the journey itself, so no event returns a state here.
 */
public class TrackingWatcher extends BaseLocationWatcher
{
	public long lastMotionTime = 0L;

	@Override
	public final Event2 onLocationUpdate(long currentTime, Location currentLocation, double speed)
	{
		if (speed >= 1d)
			this.lastMotionTime = currentTime;
		return null;
	}

	@Override
	public final Event2 onEvent(MotionEvent2 event, Object object)
	{
		switch (event)
		{
			case EVENT_GPS_CHANGED:
				processLocation((Location) object);
				break;
			case EVENT_TIMEOUT:
			{
				long currentTime = (Long) object;
				// Before any motion is seen, stillness is measured from the start of tracking.
				long benchMarkTime = this.lastMotionTime == 0L ? this.startTime : this.lastMotionTime;
				long limit = trackTime();
				MotionLog.logDebug(this.logTag, "Timeout handler -- last motion: " + this.lastMotionTime + " benchMarkTime: " + benchMarkTime + " limit: " + limit + " currentTime " + currentTime);
				if (currentTime - benchMarkTime >= limit && this.core.getPreferences().isSyncEnabled())
				{
					MotionLog.logInfo(this.logTag, "Stationary for too long, stopping the journey");
					this.sensorController.stopLogging(TripStartType.AUTO);
					return null;
				}
				break;
			}
			default:
				MotionLog.logDebug(this.logTag, "Ignoring event " + event.toString());
				return null;
		}
		// Each fix and each timeout re-arms the timeout chain (a pending one keeps its deadline).
		this.environment.dispatcher.send(MotionEvent2.EVENT_TIMEOUT, null, timeOutInterval());
		return null;
	}

	@Override
	public final void start(MotionController eventHandler, CoreService core, ActiveJourney sensorController, long start_time)
	{
		super.start(eventHandler, core, sensorController, start_time);
		this.logTag = "DSDTrackingWatcher";
		this.lastMotionTime = 0L;
		eventHandler.dispatcher.send(MotionEvent2.EVENT_TIMEOUT, null, timeOutInterval());
	}

	/** How long the phone may stay still before the journey ends; the GMS value when GMS detection is on. */
	private long trackTime()
	{
		return this.core.core != null && this.core.core.isGmsDetectionEnabled() ? Initializer.timeTrackGms : Initializer.timeTrackCellTower;
	}

	/** How often stillness is checked: the location update threshold. */
	private long timeOutInterval()
	{
		return this.core.core != null && this.core.core.isGmsDetectionEnabled() ? Initializer.locationUpdateThresholdGms : Initializer.locationUpdateThresholdCellTower;
	}

	@Override
	public final boolean isSensorEnabled(SensorType sensorType, CoreService core) {
		return sensorType == SensorType.ACTIVE_GPS;
	}
}
