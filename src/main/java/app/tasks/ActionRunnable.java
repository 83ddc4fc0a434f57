package app.tasks;

import android.location.LocationListener;

import app.location.LocationUpdateManager;

/** An update-manager action for a listener, posted to the main thread; action 2 removes its updates. */
public final class ActionRunnable implements Runnable {
    public static final int REMOVE = 2;

    private final int action;
    private final LocationUpdateManager updates;
    private final LocationListener listener;

    public ActionRunnable(int action, LocationUpdateManager updates, LocationListener listener) {
        this.action = action;
        this.updates = updates;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (action == REMOVE) {
            updates.remove(listener);
        }
    }
}
