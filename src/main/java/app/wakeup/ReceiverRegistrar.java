/*
 * Registers a receiver flagged RECEIVER_NOT_EXPORTED, so broadcasts from other apps cannot reach
 * it.
 */
package app.wakeup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
