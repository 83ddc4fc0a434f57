/*
 * Contract for registering and cancelling named periodic wakeups, and for stretching, resetting or
 * maximising their backoff.
 */
package app.wakeup;

import android.content.Context;

import com.core.CoreService;

public interface WakeUpHandler {

    void cancel(Context context, String watcherName);

    void clearAll(CoreService coreService);

    void backOff(Context context);

    boolean isBackingOff(Context context);

    void register(Context context, CompletionListener watcher, long triggerMs, String watcherName);

    void resetBackoff(Context context);

    void backOffForever(Context context);

}
