/*
 * Bridges an ActivityDetector to the sensor hub. The detector is looked up once through ScopeUtils
 * and kept until release. start hands the detector this object as its DataListener, so confidence
 * maps come back through onConfidenceChanged; there they are wrapped in a ConfidenceValue, logged
 * to the hub's dispatcher and dispatched as GMS. A detection failure clears the started flag, so
 * the hub's next updateListeners pass can start the listener again.
 */
package app.sensing;

import logging.Logger2;

import app.confidence.ConfidenceValue;
import detection.ActivityDetector;
import detection.DataListener;
import app.journey.ActiveJourney;
import app.motion.MotionEvent2;
import app.motion.MotionLog;
import app.util2.ScopeUtils;
import com.core.CoreService;

import java.util.Map;

public final class ActivityDetectionListener extends SensorListener implements DataListener
{
    private static final String LOG_TAG = "DSDActivityListener";

    public ActivityDetector activityDetector = null;

    public ActivityDetectionListener()
    {
    }

    @Override
    public final void start(CoreService service, ActiveJourney ad)
    {
        // The lookup is skipped when a detector is already held. If the lookup returns null, start
        // only warns, and the started flag the hub set stays true.
        if (activityDetector == null)
            activityDetector = (ActivityDetector) ScopeUtils.getInstanceSafely(
                    ActivityDetector.class);
        if (activityDetector != null)
        {
            MotionLog.logInfo(LOG_TAG, "ActivityDetection is starting...");
            activityDetector.start(service, this);
        }
        else
            Logger2.warn(LOG_TAG, "ActivityDetection is not available.");
    }

    @Override
    public final void stop(CoreService service)
    {
        ActivityDetector activityDetector = this.activityDetector;
        if (activityDetector != null)
            activityDetector.stop(service);
    }

    @Override
    public final void release()
    {
        activityDetector = null;
    }

    @Override
    public final void onConfidenceChanged(Map confidence)
    {
        try
        {
            // manager is null after the hub's destroy; the resulting NullPointerException is
            // caught and the update is dropped.
            SensorHub hub = super.manager;
            ConfidenceValue value = new ConfidenceValue(confidence);
            hub.logger.dispatcher.send(MotionEvent2.EVENT_GMS_CONFIDENCE_CHANGED, value, 0L);
            hub.dispatch(SensorType.GMS, value);
        }
        catch (NullPointerException e)
        { }
    }

    @Override
    public final void onDetectionFailed(Exception e)
    {
        MotionLog.logException(LOG_TAG, "GMS detection failure", e);
        super.started.compareAndSet(true, false);
    }
}
