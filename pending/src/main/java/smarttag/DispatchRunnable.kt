/*
 * Runs one action on target chosen by kind: 0 asks a CollectorState's core for its smart tag
 * provider, 1 updates an o_2, and any other value focuses a View.
 */
package smarttag

import android.view.View
import com.google.android.exoplayer2.source.hls.o_2

class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as CollectorState).core.getSmartTagProvider()
            1 -> {
                val source = target as o_2
                source.Z = true
                source.D()
            }
            else ->  (target as View).requestFocus()
        }
    }
}
