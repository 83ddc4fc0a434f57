/*
 * Runs one action chosen by kind: 0 passes second to the owner's success callback, 1 writes bytes
 * through sender, 2 sends table names to tracked observers, and any other kind sets a button
 * background. first and second must match each branch's casts, or run throws ClassCastException.
 */
package app.notify

import android.graphics.drawable.GradientDrawable
import android.widget.Button
import androidx.room.s_2
import androidx.room.u_2
import com.google.common.collect.P_2

class GenericTask(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * Fixes kind at 1, so run writes data through sender.
     */
    constructor(
        sender: com.google.android.exoplayer2.source.rtsp.g_2.f_2,
        data: ByteArray,
        message: P_2<*>
    ) : this(1, sender, data)

    override fun run() {
        when (kind) {
            0 -> {
                val owner = first as ExclusionReason2
                owner.callback?.onSuccess(second)
            }
            1 -> {
                val sender = first as com.google.android.exoplayer2.source.rtsp.g_2.f_2
                val data = second as ByteArray
                try {
                    sender.d.write(data)
                } catch (exception: Exception) {
                    // A failed write is dropped
                }
            }
            2 -> {
                val client = first as u_2
                val tables = second as Array<String>
                val tracker = client.b
                // Observers get this copy, so they cannot alter the caller's array.
                val tableNames = tables.copyOf()
                // Holding the monitor of tracker.k keeps other code that synchronizes on it from
                // changing the map mid-loop.
                synchronized(tracker.k) {
                    val iterator = tracker.k.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val observer = entry.key as s_2.c_2
                        val wrapper = entry.value as s_2.d_2
                        // Observers of the multi-instance client itself are skipped
                        if (observer !is u_2.a) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }
            else -> {
                val button = first as Button
                val background = second as GradientDrawable
                button.background = background
            }
        }
    }
}
