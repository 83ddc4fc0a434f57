/*
 * Registers broadcast receivers on a service with the exported flag, which lets broadcasts from
 * outside the app reach them.
 */
package app.screen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
    // Intentionally empty.
    public static void noOp() {}

    public static void registerReceiver(Service context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
