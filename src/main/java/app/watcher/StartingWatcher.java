/*
 * Waits for GPS fixes and passes each one to the journey's startLoggingPostGPSFix, returning null
 * for every event. The only sensor it asks for is ACTIVE_GPS.
 */
package app.watcher;

import android.location.Location;

import events.Event2;
import app.journey.ActiveJourney;
import app.motion.MotionController;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import app.sensing.SensorType;

import com.core.CoreService;

public class StartingWatcher extends BaseLocationWatcher
{
	public StartingWatcher()
	{
	}

	@Override
	public final Event2 onEvent(MotionEvent2 event, Object object)
	{
		// Fixes go straight to the journey without passing through processLocation, so no mock
		// check or tracker update happens here.
		if(event == MotionEvent2.EVENT_GPS_CHANGED)
		{
			MotionLog.logDebug(this.logTag, "StartingWatcher fired");
			this.sensorController.startLoggingPostGPSFix((Location) object);
		}
		else
		{
			MotionLog.logDebug(this.logTag, "Ignoring event " + event.toString());
		}
		return null;
	}

	@Override
	public final void start(MotionController eventHandler, CoreService core, ActiveJourney sensorController, long start_time)
	{
		super.start(eventHandler, core, sensorController, start_time);
		this.logTag = "DSDStartingWatcher";
	}

	@Override
	public final boolean isSensorEnabled(SensorType sensorType, CoreService core) {
		return sensorType == SensorType.ACTIVE_GPS;
	}
}
