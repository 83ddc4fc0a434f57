/*
 * Base for every sensor the hub manages. The hub sets manager and drives the started flag through
 * compareAndSet, and subclasses implement start, stop and release. Subclasses may override onEvent
 * and getRequiredTypes to receive values from other sensors.
 */
package app.sensing;

import app.journey.ActiveJourney;
import com.core.CoreService;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SensorListener
{
    public SensorHub manager;
    /**
     * Shared between the hub, which sets it before start, and subclasses, which may clear it after
     * a failure.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public abstract void start(CoreService service, ActiveJourney ad);

    public abstract void stop(CoreService service);

    public abstract void release();

    public void onEvent(SensorType type, Object value)
    { }

    public List getRequiredTypes()
    {
        return null;
    }

    // Calls stop() if the listener was started, or always when forced; returns whether stop() was called.
    public final boolean requestStop(boolean force, CoreService service)
    {
        // The compareAndSet runs first, so started is cleared even when force is true; with force,
        // stop also runs on a listener that is already stopped.
        boolean stop = started.compareAndSet(true, false) || force;
        if (stop)
            this.stop(service);
        return stop;
    }

    public void resume()
    { }

    public void pause()
    { }
}
