/*
 * Implements MotionManager by posting each call as a MotionEvent2 to the shared MotionController's
 * dispatcher. The work then runs later on the handler thread instead of the caller's thread. stop
 * and destroy act only when a controller already exists; the other calls create one through
 * getInstance.
 */
package app.motion;

import android.util.SparseArray;

import app.journey.ActiveJourney;
import app.journey.MotionManager;
import events.Event2;
import com.core.CoreService;

public class MessagingMotionManager implements MotionManager 
{
    /**
     * Fills the one-letter names for log priorities 2 to 6 as a side effect of construction.
     */
    public MessagingMotionManager()
    {
        SparseArray levelNames = MotionLog.levelNames;
        levelNames.put(2, "V");
        levelNames.put(3, "D");
        levelNames.put(4, "I");
        levelNames.put(5, "W");
        levelNames.put(6, "E");
        MotionLog.logInfo("DSDManager", "Using messaging DSD implementation");
    }

    @Override
    public final void stop()
    {
        MotionController dsdc = MotionController.instance;
        if (dsdc != null)
			dsdc.dispatcher.postNow(MotionEvent2.DSD_STOP);
    }

    @Override
    public final void onPreferencesChanged()
    {
    	MotionController.getInstance().dispatcher.postNow(MotionEvent2.DSD_PREF_CHANGED);
    }

    @Override
    public final void destroy()
    {
    	// Holds the class lock, which getInstance also takes, so no caller can obtain the old
    	// controller between posting destroy and clearing it. The next getInstance builds a new
    	// controller with a new dispatcher thread.
    	synchronized (MotionController.class)
    	{
    	    MotionController dsdc = MotionController.instance;
    	    if (dsdc != null)
    	    {
				dsdc.dispatcher.postNow(MotionEvent2.DSD_DESTROY);
    	        MotionController.instance = null;
    	    }
    	    return;
    	}
    }

    @Override
    public final void start(CoreService settings, ActiveJourney callback)
    {
        // The arguments are bundled into a StartRequest and are checked only later, on the handler
        // thread.
        MotionController.getInstance().dispatcher.send(
        	MotionEvent2.DSD_START, 
        	new MotionController.StartRequest(settings, callback),
                0L);
    }
    
    @Override
    public final void setState(Event2 state, String reason)
    {
    	MotionController.getInstance().dispatcher.send(
    		MotionEvent2.DSD_SET_STATE, 
    	    new MotionController.StateRequest(state, reason),
            0L);
    }
}
