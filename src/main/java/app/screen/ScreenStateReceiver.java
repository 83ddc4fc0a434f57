package app.screen;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.core.CoreService;

/**
 * Turns screen broadcasts into lock-state codes. An unsecured device always reports 3. A secured
 * one reports 1 on screen off, 2 on user present, and 1 on screen on only while the keyguard is
 * still locked.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    public final CoreService context;
    /**
     * Told of the lock-state code of every handled event.
     */
    public final ScreenListener listener;

    /**
     * Create a screen state receiver.
     *
     * @param context Service context.
     * @param listener Listener notified on receipt of state intents.
     */
    public ScreenStateReceiver(CoreService context, ScreenListener listener) {

        // Store instances
        this.context = context;
        this.listener = listener;
    }

    /**
     * Check whether the device is secured via pin/cred/pattern.
     *
     * @param context Service context.
     * @return True - secured. False - not secured.
     */

    public static boolean isDeviceSecure(CoreService context) {

        // A missing keyguard service counts as not secure, so events then report 3.
        final KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return (keyguard != null && keyguard.isKeyguardSecure());
    }

    /**
     * Handle receipt of an intent.
     *
     * @param receivedContext Context.
     * @param intent Intent.
     */

    @Override
    public final void onReceive(Context receivedContext, Intent intent) {

        // listen to SCREEN_OFF
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

            // Handle lock status
            if (!isDeviceSecure(context)) {
                listener.onLockStateChanged(3);
            } else {
                listener.onLockStateChanged(1);
            }
        }

        // listen to ACTION_SCREEN_ON
        else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

            // Handle lock status
            if (!isDeviceSecure(context)) {
                listener.onLockStateChanged(3);
            } else {

                // Handle lock status
                final KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                // A secured device that is already unlocked when the screen turns on reports
                // nothing here. The state is left for ACTION_USER_PRESENT to set.
                if (keyguard != null && keyguard.isKeyguardLocked() && keyguard.isKeyguardSecure()) {
                    listener.onLockStateChanged(1);
                }
            }

        // listen to ACTION_USER_PRESENT
        } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {

            // Handle lock status
            if (!isDeviceSecure(context)) {
                listener.onLockStateChanged(3);
            } else {
                listener.onLockStateChanged(2);
            }
        }
    }
}
