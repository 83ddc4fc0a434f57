/*
 * Listens for serving-cell changes through the telephony service and forwards each new cell
 * location twice: as a motion event to the hub logger's dispatcher and as a CELL_TOWER reading to
 * the hub. start builds and registers the listener. stop unregisters it. release drops both
 * references, so stop has to run before release for the listener to be removed.
 */
package app.sensing;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.journey.ActiveJourney;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import com.core.CoreService;

/** Reports each change of serving cell as a CELL_TOWER event; a new cell hints the phone is moving. */
public final class CellTowerListener extends SensorListener
{
    public TelephonyManager telephonyManager;
    public PhoneStateListener cellListener;

    @Override
    public final void start(CoreService service, ActiveJourney ad)
    {
        telephonyManager = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        cellListener = new PhoneStateListener()
        {
            @Override
            public void onCellLocationChanged(CellLocation location)
            {
                try
                {
                    // manager is read once into a local. A null hub or logger chain raises a
                    // NullPointerException that is swallowed, and this change is dropped.
                    SensorHub hub = manager;
                    hub.logger.dispatcher.send(MotionEvent2.EVENT_CELL_CHANGED, location, 0L);
                    hub.dispatch(SensorType.CELL_TOWER, location);
                }
                catch (NullPointerException e)
                { }
            }
        };
        try
        {
            telephonyManager.listen(cellListener, PhoneStateListener.LISTEN_CELL_LOCATION);
        }
        catch (SecurityException e)
        {
            MotionLog.logException("DSDCellTower", "Cell location needs the location permission", e);
            // Clears the started flag only if it is still set.
            started.compareAndSet(true, false);
        }
    }

    @Override
    public final void stop(CoreService service)
    {
        // Skips the call before start or after release, when either reference is null.
        if (telephonyManager != null && cellListener != null)
            telephonyManager.listen(cellListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public final void release()
    {
        cellListener = null;
        telephonyManager = null;
    }
}
