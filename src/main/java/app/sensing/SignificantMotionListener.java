/*
 * Turns the one-shot significant-motion trigger sensor into a repeating signal. start obtains the
 * sensor and requests a trigger; its callback logs and dispatches a SIGNIFICANT_MOTION event with
 * a null value, then requests itself again. stop sets the cancelled flag and cancels the request.
 * The flag is checked under the same lock that stop takes, so a trigger that sees it set neither
 * dispatches nor re-arms.
 */
package app.sensing;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import app.journey.ActiveJourney;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import com.core.CoreService;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SignificantMotionListener extends SensorListener
{
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public Sensor sensor;
    public SensorManager sensorManager;
    public TriggerEventListener trigger;

    @Override
    public final void start(final CoreService service, ActiveJourney ad)
    {
        sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
        // On devices without the sensor, release clears the fields and start returns, leaving
        // started true with nothing registered.
        if (sensor == null || sensorManager == null)
        {
            release();
            return;
        }

        // Reset so a listener stopped earlier can fire again after a new start.
        cancelled.set(false);

        trigger = new TriggerEventListener()
        {
            @Override
            public void onTrigger(TriggerEvent event)
            {
                MotionLog.logInfo("DSDTriggerListener", "Triggered event: " + event.toString());
                // Locking on cancelled orders this check against stop setting the flag.
                synchronized (cancelled)
                {
                    if (cancelled.get())
                        return;
                    try
                    {
                        SensorHub hub = manager;
                        hub.logger.dispatcher.send(MotionEvent2.EVENT_SIGNIFICANT_MOTION, null, 0L);
                        hub.dispatch(SensorType.SIGNIFICANT_MOTION, null);
                    }
                    catch (NullPointerException e)
                    {
                        // Returning skips the re-request, so once the hub is gone the trigger
                        // stays disarmed.
                        return;
                    }
                }
                // the trigger fires once, so it is requested again
                sensorManager.requestTriggerSensor(trigger, sensor);
            }
        };

        sensorManager.requestTriggerSensor(trigger, sensor);
    }

    @Override
    public final void stop(CoreService service)
    {
        synchronized (cancelled)
        {
            cancelled.set(true);
        }
        if (sensorManager != null)
            sensorManager.cancelTriggerSensor(trigger, sensor);
    }

    @Override
    public final void release()
    {
        // After this, a stop call skips cancelTriggerSensor because sensorManager is null.
        trigger = null;
        sensor = null;
        sensorManager = null;
    }
}
