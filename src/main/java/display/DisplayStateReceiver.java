/*
 * Forwards screen broadcasts: ACTION_SCREEN_ON becomes Display.STATE_ON and ACTION_SCREEN_OFF
 * becomes STATE_OFF for the listener; any other action is ignored.
 */
package display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Display;

import com.core.CoreService;

/** Turns screen on and off broadcasts into display states for its listener. */
public final class DisplayStateReceiver extends BroadcastReceiver {
    public final CoreService context;
    public final DisplayStateListener listener;

    public DisplayStateReceiver(CoreService context, DisplayStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context receivedContext, Intent intent) {
        // equals is called on the constant, so a broadcast with a null action falls through both
        // checks instead of throwing.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            listener.onScreenStateChanged(Display.STATE_ON);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            listener.onScreenStateChanged(Display.STATE_OFF);
        }
    }
}
