/*
 * Runnable that does one of two deferred jobs, chosen by kind, on whichever thread runs it: 0
 * rechecks a ForegroundTracker, and any other value clears and resets a ChatHost's view.
 */
package app.foreground;

import app.consent.ChatHost;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind 0: re-check foreground state of a ForegroundTracker; otherwise reset a ChatHost's view
        switch (kind) {
            case 0: {
                // target must match kind, or this cast throws ClassCastException when the task
                // runs.
                var tracker = (ForegroundTracker) this.target;
                if (tracker.session.getCurrentActivity() == null) tracker.setForeground(true);
            } break;
            default: {
                var host = (ChatHost) this.target;
                // The content is cleared first, so the reset that follows runs with content
                // already null.
                host.view.content = null;
                host.view.reset();
            }
        }
    }
}
