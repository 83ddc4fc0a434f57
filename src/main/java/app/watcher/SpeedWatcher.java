/*
 * Watches speed after an auto-start and decides whether a trip has begun. Each GPS fix goes
 * through processLocation into a RollingAverage. An average above 7 mph over at least
 * minAveragingTime starts AUTO logging, while enough slower samples return LOGGING_STOPPED. An
 * EVENT_TIMEOUT that start first posts and every onEvent call posts again returns LOGGING_STOPPED
 * once motion has stopped for too long or the background governor refuses. Every duration comes
 * from TimeConstant, choosing the GMS or cell-tower value according to the core's detection mode.
 */
package app.watcher;

import logging.Logger2;

import android.location.Location;
import android.util.SparseArray;

import app.android.Initializer;
import app.background.ExclusionReason2;
import com.melvirex.RequestType;
import events.Event2;
import app.journey.ActiveJourney;
import trip.TripStartType;
import app.motion.MotionController;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import app.motion.RollingAverage;
import app.sensing.SensorType;
import app.whitelist.WhitelistHelper;
import upload.UploadStats;

import com.core.CoreService;

public class SpeedWatcher extends BaseLocationWatcher
{
	public RollingAverage speedAverager;

	/**
	 * Time of the last fix at 1 mph or more. 0 means there has been none yet, in which case the
	 * timeout measures from startTime plus the grace period.
	 */
	public long lastMotionTime = 0L;
	public long lastLocationTime = 0L;
	/**
	 * Read once from Initializer when the watcher is constructed.
	 */
	public final int minSpeedSamples;


	public SpeedWatcher() {
		this.minSpeedSamples = Initializer.minSpeedSamples;
	}

	@Override
	public final Event2 onLocationUpdate(long currentTime, Location currentLocation, double speed)
	{
		MotionLog.logDebug(this.logTag, "onLocationChanged " + Thread.currentThread().getName());
		this.lastLocationTime = currentTime;
		// Speed is in mph, as computed by processLocation.
		if (speed >= 1d) {
			this.lastMotionTime = currentTime;
		}
		Double avgSpeed = this.speedAverager.add(currentTime, speed);
		long startTimeMs = this.speedAverager.oldest;
		// Decisions wait until the averaged samples span at least minAveragingTime; before that,
		// or whenever add returns null, the update produces no event.
		if(avgSpeed != null && currentTime - startTimeMs >= Initializer.minAveragingTime)
		{
			// An average of exactly 7 mph falls through to the slow branch. The fast branch still
			// returns null: it starts logging through sensorController only when the notification
			// preference is on, and a failed whitelist call is logged without preventing the
			// start.
			if(avgSpeed > 7.0d)
			{
				MotionLog.logVerbose(this.logTag, "Average high enough, starting journeylogging");
				if(this.core != null)
				{
					if(this.core.getPreferences() != null && this.core.getPreferences().isNotificationEnabled())
					{
						try
						{
							WhitelistHelper.whitelist(this.core.core);
						}
						catch(Exception e)
						{
							MotionLog.logDebug(this.logTag, "Failed to whitelist: " + e);
						}
						this.sensorController.startLogging(TripStartType.AUTO);
					}
				}
			}
			else if(this.speedAverager.samples.size() >= this.minSpeedSamples)
			{
				// Example: an average of 5 mph with at least minSpeedSamples samples returns
				// LOGGING_STOPPED; with fewer samples, the watcher keeps waiting.
				MotionLog.logDebug(this.logTag, "Collected " + this.speedAverager.samples.size() + " speeds, only averaging: " + avgSpeed + " - returning to watch position");
				return Event2.LOGGING_STOPPED;
			}
		}
		return null;
	}

	@Override
	public final Event2 onEvent(MotionEvent2 event2, Object handler)
	{
		Event2 event;
		switch(event2)
		{
			case EVENT_GPS_CHANGED:
			{
				event = processLocation((Location) handler);
				break;
			}

			case EVENT_TIMEOUT:
			{
				// The payload must be a Long holding the current time.
				long currentTime = (Long) handler;
				long timeConstantDeviceMode = selectTimeConstant(TimeConstant.LOCATION_UPDATE_THRESHOLD); // Time Trip
				long benchMarkTime = this.lastMotionTime;
				if(benchMarkTime == 0)
				{
					benchMarkTime = this.startTime + selectTimeConstant(TimeConstant.MUTATION_GRACE_PERIOD); // Record Time
				}
				boolean isPermissionAllowed = false;
				// Any failure while asking the governor, including a null core, leaves the
				// permission false and so ends the watching.
				try
				{
					ExclusionReason2 governorResponse = this.core.core.getBackgroundGovernor().checkRequest(RequestType.DATA);
					isPermissionAllowed = governorResponse.allowed;
				}
				catch(Exception e3)
				{
					MotionLog.logException(this.logTag, "error checking permission", e3);
				}
				MotionLog.logDebug(this.logTag, "AC-108 Timeout handler -- last location: " + this.lastLocationTime + " last motion: " + this.lastMotionTime + " benchMarkTime: " + benchMarkTime + " threshold: " + timeConstantDeviceMode + " currentTime " + currentTime + " logging permission allowed: " + isPermissionAllowed);
				// The watcher stays only while within the threshold and allowed. Example: a
				// threshold of 120000 with a benchmark of 1000 and a currentTime of 100000 gives
				// 99000 < 120000, so no event; at a currentTime of 130000 it stops.
				if(currentTime - benchMarkTime < timeConstantDeviceMode && isPermissionAllowed)
				{
					event = null;
				}
				else
				{
					if(!isPermissionAllowed)
					{
						MotionLog.logInfo(this.logTag, "Permission expired, returning to watch_position");
					}
					else
					{
						MotionLog.logInfo(this.logTag, "Idle for too long, returning to watch_position");
					}
					// Before stopping, towers and wifi are blacklisted through WhitelistHelper and
					// the upload stats receive signalFalseStart; a failure in signalFalseStart is
					// only logged.
					if(this.core != null)
					{
						MotionLog.logDebug(this.logTag, "Blacklisting towers and wifi suppression if needed");
						WhitelistHelper.blacklist(this.core.core);
						try
						{
							UploadStats wifiSuppressor = this.core.core.getUploadStats();
							wifiSuppressor.signalFalseStart(this.core.core);
						}
						catch(Exception e4)
						{
							Logger2.logException(this.logTag, "Failed to signal false start to wifi suppression", e4);
							if(Logger2.isLoggable(8))
							{
								Logger2.log(this.logTag, "Failed to signal false start to wifi suppression", e4);
							}
						}
					}
					event = Event2.LOGGING_STOPPED;
				}
				break;
			}
			default:
			{
				MotionLog.logVerbose(this.logTag, "Not handling event: " + event2);
				event = null;
				break;
			}
		}
		// The timeout is posted again after every event, handled or not, including when
		// LOGGING_STOPPED is returned.
		MotionController iStateMachine = this.environment;
		long timeConstantDeviceMode2 = selectTimeConstant(TimeConstant.TIME_OUT_INTERVAL);
		MotionEvent2 dsdE = MotionEvent2.EVENT_TIMEOUT;
		iStateMachine.dispatcher.send(dsdE, null, timeConstantDeviceMode2);
		return event;
	}

	@Override
	public final void start(MotionController eventHandler, CoreService core, ActiveJourney sensorController, long start_time)
	{
		super.start(eventHandler, core, sensorController, start_time);
		this.logTag = "DSDSpeedWatcher";
		// super.start must run first because selectTimeConstant reads this.core. The averager and
		// both times are reset, so a restart does not reuse old samples.
		this.speedAverager = new RollingAverage(selectTimeConstant(TimeConstant.TIME_TRACK));
		this.lastMotionTime = 0;
		this.lastLocationTime = 0;
		sensorController.prepareLogging(TripStartType.AUTO);
		MotionController iStateMachine = eventHandler;
		long timeConstantDeviceMode = selectTimeConstant(TimeConstant.TIME_OUT_INTERVAL);
		MotionEvent2 dsdE = MotionEvent2.EVENT_TIMEOUT;
		iStateMachine.dispatcher.send(dsdE, null, timeConstantDeviceMode);
	}

	@Override
	public final boolean isSensorEnabled(SensorType type, CoreService service) {
		return type == SensorType.ACTIVE_GPS;
	}

	/**
	 * Each duration has a cell-tower value and a GMS value, both read from Initializer when the
	 * enum is initialised.
	 */
	public enum TimeConstant
	{
		TIME_TRACK(Initializer.timeTrackCellTower, Initializer.timeTrackGms),
		MUTATION_GRACE_PERIOD(Initializer.mutationGracePeriodCellTower, Initializer.mutationGracePeriodGms),
		LOCATION_UPDATE_THRESHOLD(Initializer.locationUpdateThresholdCellTower, Initializer.locationUpdateThresholdGms),
		TIME_OUT_INTERVAL(Initializer.timeOutIntervalCellTower, Initializer.timeOutIntervalGms);


		public final long cellTowerConstant;
		public final long gmsConstant;

		TimeConstant(long cellTowerConstant, long gmsConstant)
		{
			this.cellTowerConstant = cellTowerConstant;
			this.gmsConstant = gmsConstant;
		}
	}
	/**
	 * Returns the GMS value when the core reports GMS detection enabled and the cell-tower value
	 * otherwise. An exception, such as one from a null core, is logged and also yields the
	 * cell-tower value.
	 */
	public final long selectTimeConstant(TimeConstant timeConstant)
	{
		try {
			if(this.core.core.isGmsDetectionEnabled()) {
				return timeConstant.gmsConstant;
			}
		} catch (Exception e) {
			String TAG = this.logTag;
			SparseArray levelNames = MotionLog.levelNames;
			Logger2.logException(this.logTag, "Error getting autostart strategy", e);
			if(Logger2.isLoggable(8)) {
				Logger2.log(TAG, "Error getting autostart strategy", e);
			}
		}
		return timeConstant.cellTowerConstant;
	}
}
