/*
 * Keeps a boolean flag in step with an ActivityTracker and tells registered listeners when it
 * flips. register seeds the flag and subscribes this object to the tracker's lifecycle and
 * foreground listener lists. A resumed activity sets the flag false. scheduleUpdate posts a
 * DispatchTask of kind 0, which sets the flag true only if the tracker reports no current activity
 * when the task runs.
 */
package app.foreground;

import android.app.Activity;
import android.os.Handler;

import java.util.Set;

import app.activity.ActivityTracker;
import util.ErrorMessages;

public final class ForegroundTracker implements ActivityTracker.ActivityLifecycleListener, ActivityTracker.ForegroundListenerB {

    public final ActivityTracker session;
    public final Handler handler;
    public final Set<ForegroundListener> listeners = ErrorMessages.createSet();

    public boolean foreground = false;

    public ForegroundTracker(ActivityTracker session, Handler handler) {
        this.session = session;
        this.handler = handler;
    }

    // Defers the check for a current activity to the handler.
    @Override
    public final void scheduleUpdate() {
        DispatchTask task = new DispatchTask(this, 0);
        // Because the check runs later on the handler's thread, an activity that becomes current
        // before then leaves the flag unchanged.
        handler.post(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setForeground(false);
    }

    public final void setForeground(boolean foreground) {
        // Repeated values return early, so listeners hear only real transitions.
        if (this.foreground == foreground) return;
        this.foreground = foreground;
        for (ForegroundListener listener : this.listeners) listener.onForegroundChanged(foreground);
    }

    public final void register() {
        var currentActivity = session.getCurrentActivity();
        // The flag is set directly rather than through setForeground, so listeners are not told
        // the initial state.
        foreground = currentActivity == null;
        session.lifecycleListeners.add(this);
        session.foregroundListeners.add(this);
    }

    public interface ForegroundListener {

        void onForegroundChanged(boolean foregrounded);
    }
}
