/*
 * Runs one of two actions, chosen by kind. Kind 0 fails a CallbackAdapter with
 * API_KEY_RESOLUTION_FAILURE. Any other kind, if the GPS listener has not started, posts a request
 * to the main thread asking the location dispatcher to remove that listener.
 */
package app.melvovik;

import android.os.Handler;
import android.os.Looper;

import codes.ErrorCode;
import com.drarorio.sdk.exceptions.FloInvalidStateException;
import notify.CallbackAdapter;
import app.sensing.ActiveGpsListener;
import app.location.LocationUpdateManager;
import app.tasks.ActionRunnable;

public final class DeferredCallback implements Runnable {

    /**
     * Selects the branch in run. The payload must have the matching type, CallbackAdapter for 0
     * and ActiveGpsListener otherwise, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public DeferredCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CallbackAdapter cb = (CallbackAdapter) payload;
                FloInvalidStateException ex = new FloInvalidStateException(ErrorCode.API_KEY_RESOLUTION_FAILURE);
                cb.fail(ex);
                break;
            }
            default: {
                ActiveGpsListener listener = (ActiveGpsListener) payload;
                if (!listener.started.get()) {
                    LocationUpdateManager dispatcher = LocationUpdateManager.instance;
                    ActionRunnable task = new ActionRunnable(ActionRunnable.REMOVE, dispatcher, listener);
                    new Handler(Looper.getMainLooper()).post(task);
                }
                break;
            }
        }
    }
}
