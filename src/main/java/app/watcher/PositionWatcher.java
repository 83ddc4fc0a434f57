/*
 * Decides from motion events whether the state machine should move on to speed watching. onEvent
 * turns each handled event into a forceStart flag. When the flag is set, the core's background
 * governor must allow a DATA request and the notification preference must be on before WATCH_SPEED
 * is returned; every other path returns null. isSensorEnabled ties each sensor type to a flag on
 * the core.
 */
package app.watcher;

import logging.Logger2;

import android.os.Bundle;

import app.confidence.ConfidenceValue;
import app.background.ExclusionReason2;
import com.melvirex.RequestType;
import crash.BreadcrumbType;
import crash.Breadcrumbs;
import events.Event2;
import app.journey.ActiveJourney;
import trip.TripStartType;
import app.motion.MotionController;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import app.sensing.SensorType;
import app.sync.NextSyncTimer;
import upload.UploadStats;

import com.core.CoreService;
import com.galnotix.TelematicsCore;

public class PositionWatcher extends BaseLocationWatcher {

	public PositionWatcher()
	{
	}

	@Override
	public final Event2 onEvent(MotionEvent2 event, Object object)
	{
		boolean forceStart = false;
		switch(event)
		{
			case EVENT_FORCE_START:
			{
				forceStart = true;
				break;
			}
			case EVENT_AIRCRAFT_MODE:
			{
				// The payload must be a Boolean; a null payload fails when it is unboxed.
				forceStart = (Boolean) object;
				break;
			}
			case EVENT_GMS_CONFIDENCE_CHANGED:
			{
				ConfidenceValue activityUpdate = (ConfidenceValue) object;
				boolean shouldStart = activityUpdate.shouldStart;
				boolean isMoving = activityUpdate.isMoving;
				// While moving, shouldStart is used unless the sync timer is active and
				// NextSyncTimer.hasElapsed reports false, in which case forceStart stays false;
				// when not moving, shouldStart is used directly.
				if(isMoving)
				{
					TelematicsCore iServicedc = this.core != null ? this.core.core : null;
					UploadStats.Window syncTimer;
					boolean isGmsRecentlySuppressed;
					if(iServicedc != null && (syncTimer = iServicedc.getUploadStats().syncTimer).isActive())
					{
						isGmsRecentlySuppressed = !(syncTimer.isActive()
								&& NextSyncTimer.hasElapsed(syncTimer.startTime, syncTimer.duration, syncTimer.clock.now()));
					}
					else
					{
						isGmsRecentlySuppressed = false;
					}
					if(!isGmsRecentlySuppressed)
					{
						forceStart = shouldStart;
					}
				}
				else
				{
					forceStart = shouldStart;
				}
				// A breadcrumb with the confidence is recorded whenever an update reports
				// confidence above 0 while not moving, whatever value forceStart ends up with.
				if(activityUpdate.confidence > 0 && !isMoving)
				{
					Bundle bundle = new Bundle();
					bundle.putInt("Confidence", activityUpdate.confidence);
					Breadcrumbs.log(BreadcrumbType.GMS_STILL_SUPPRESSED, bundle);
				}
				break;
			}
			case EVENT_BT_DEVICE_CONNECTED:
			{
				MotionLog.logDebug(this.logTag, "AC-86 activating due to bluetooth connection");
				forceStart = true;
				break;
			}
			case EVENT_SENDING_CHANGED:
			{
				// Starts only when the core reports replay mode.
				forceStart = this.core != null && this.core.core != null && this.core.core.isReplayMode();
				break;
			}
			default:
			{
				// Unhandled events return null without logging anything.
				return null;
			}
		}
		if (forceStart)
		{
			// The denial message below is logged both when the governor refuses and when core or
			// core.core is null.
			if (this.core != null && this.core.core != null)
			{
				ExclusionReason2 governorResponse = this.core.core.getBackgroundGovernor().checkRequest(RequestType.DATA);
				MotionLog.logDebug(this.logTag, "Governor response:" + governorResponse);
				if (governorResponse.allowed)
				{
					if (this.core.core.hasSmartTagProvider())
					{
						this.core.core.getSmartTagProvider();
					}
					// Even with the governor's approval, WATCH_SPEED also needs the notification
					// preference; missing preferences count as off.
					if (this.core.getPreferences() != null && this.core.getPreferences().isNotificationEnabled())
					{
						MotionLog.logDebug(this.logTag, "AC-108 Autostart is enabled, activating WATCH_SPEED");
						return Event2.WATCH_SPEED;
					}
					MotionLog.logDebug(this.logTag, "AC-108 Autostart not enabled or not instantiated, not activating WATCH_SPEED.");
					return null;
				}
			}
			MotionLog.logDebug(this.logTag, "Governor denied auto start activation");
		}
		return null;
	}

	@Override
	public final void start(MotionController eventHandler, CoreService core, ActiveJourney sensorController, long start_time)
	{
		super.start(eventHandler, core, sensorController, start_time);
		this.logTag = "DSDPositionWatcher";
		// Calls unprepareLogging with TripStartType.AUTO each time this watcher starts, while
		// SpeedWatcher.start calls prepareLogging with the same type.
		sensorController.unprepareLogging(TripStartType.AUTO);
	}

	@Override
	public final boolean isSensorEnabled(SensorType sensorType, CoreService core)
	{
		boolean isCellTowerEnabled;
		// Five sensor types are each tied to one core flag: CELL_TOWER, GEOFENCE, GMS,
		// CONNECTIVITY and SIGNIFICANT_MOTION. Any other type, or a missing core, yields false.
		if(core != null && core.core != null)
		{
			TelematicsCore iServicedc = core.core;
			isCellTowerEnabled = (sensorType == SensorType.CELL_TOWER && iServicedc.isBespokeDetectionEnabled())
					|| sensorType == SensorType.GEOFENCE && core.core.isGeofencedPosition()
					|| sensorType == SensorType.GMS && core.core.isGmsDetectionEnabled()
					|| sensorType == SensorType.CONNECTIVITY && core.core.isConnectivityDetectionEnabled()
					|| sensorType == SensorType.SIGNIFICANT_MOTION && core.core.isReplayMode();
			return isCellTowerEnabled;
		}
		else
		{
			Logger2.warn(this.logTag, "Core null inside sensor check (normal during logout, abnormal otherwise)");
			return false;
		}
	}
}
