/*
 * Runnable that makes one call on target, chosen by type: it quits a HandlerThread, calls w on
 * f9_2, or turns on animation for a switch.
 */
package app.tasks2

import android.os.HandlerThread
import io.didomi.sdk.f9_2
import io.didomi.sdk.view.ctv.DidomiTVSwitch

public class ViewActionTask(
    val target: Any?,  // HandlerThread, f9_2 или DidomiTVSwitch
    val type: Int      // 0 = HandlerThread, 1 = f9_2, иначе DidomiTVSwitch
) : Runnable {

    override fun run() {
        when (type) {
            // quit() stops the thread's looper and drops any messages still queued.
            0 -> {
                (target as HandlerThread).quit()
            }
            1 -> {
                val manager = target as f9_2
                manager.w()
            }
            else -> {
                val switch = target as DidomiTVSwitch
                switch.setAnimate(true)
            }
        }
    }
}
