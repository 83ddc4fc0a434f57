package app.watcher;

import app.journey.ActiveJourney;
import app.motion.MotionController;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import app.sensing.SensorType;
import com.core.CoreService;
import events.Event2;

/**
 * Watches a journey being recorded. The collector takes the fixes itself, so no event changes
 * the state here; the journey's own stop ends it.
 */
public class TrackingWatcher extends BaseLocationWatcher
{
	@Override
	public final Event2 onEvent(MotionEvent2 event, Object object)
	{
		MotionLog.logDebug(this.logTag, "Ignoring event " + event.toString());
		return null;
	}

	@Override
	public final void start(MotionController eventHandler, CoreService core, ActiveJourney sensorController, long start_time)
	{
		super.start(eventHandler, core, sensorController, start_time);
		this.logTag = "DSDTrackingWatcher";
	}

	@Override
	public final boolean isSensorEnabled(SensorType sensorType, CoreService core) {
		return sensorType == SensorType.ACTIVE_GPS;
	}
}
