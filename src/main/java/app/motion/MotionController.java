/*
 * Builds the motion-detection state: a DsdManager bound to an event dispatcher, a watcher slot per
 * state in stateHandlers, and a SensorHub over the watcher registry. One lazily created instance
 * is shared through getInstance. Callers reach the state only by posting events to dispatcher.
 */
package app.motion;

import app.journey.ActiveJourney;
import app.sensing.SensorHub;
import events.Event2;
import app.watcher.BaseLocationWatcher;
import app.watcher.PositionWatcher;
import app.watcher.SpeedWatcher;
import app.watcher.StartingWatcher;
import app.watcher.TrackingWatcher;
import com.core.CoreService;

public class MotionController 
{	
	/**
	 * Read and cleared by MessagingMotionManager; once it is cleared, the next getInstance builds
	 * a fresh controller.
	 */
	public static MotionController instance;

	public final EventDispatcher dispatcher;
	
	public MotionController(final EventDispatcher dispatcher, final WatcherRegistry watchers)
	{
		DsdManager state = new DsdManager();
		this.dispatcher = dispatcher.bind(state);
		state.handler = this;
		state.watchers = watchers;
		// Every Event2 value gets an entry, so a state without a watcher maps to null rather than
		// being absent.
		for (Event2 event : Event2.values())
		{
			// only the states with ordinals 1 to 4 get a watcher
			BaseLocationWatcher watcher;
			switch (event.ordinal())
			{
				case 1:
					watcher = new PositionWatcher();
					break;
				case 2:
					watcher = new SpeedWatcher();
					break;
				case 3:
					watcher = new StartingWatcher();
					break;
				case 4:
					watcher = new TrackingWatcher();
					break;
				default:
					watcher = null;
					break;
			}
			state.stateHandlers.put(event, watcher);
		}
		state.geofenceManager = new SensorHub(watchers);
	}
	
	/**
	 * Synchronized on the class, so concurrent first calls create only one controller and one
	 * dispatcher thread.
	 */
	public synchronized static MotionController getInstance()
	{
		if(instance == null)
		{
			instance = new MotionController(new HandlerDispatcher(), new WatcherRegistry());
		}
		return instance;
	}

	/**
	 * Payload of DSD_START; the handler checks its fields for null.
	 */
	public static final class StartRequest
	{
		public final CoreService settings;
		public final ActiveJourney callback;

        public StartRequest(CoreService settings, ActiveJourney callback)
        {
            this.settings = settings;
            this.callback = callback;
        }
    }

	/**
	 * Payload of DSD_SET_STATE.
	 */
	public static final class StateRequest
	{
		public final Event2 state;
		public final String reason;

        public StateRequest(Event2 state, String reason)
        {
            this.state = state;
            this.reason = reason;
        }
    }
}
