/*
 * Runs one of three small jobs on whatever thread executes it, picked by kind: 0 passes a Uri to a
 * handler, 1 runs a wrapped Runnable, and any other value hands a request built from target's
 * transport to TransportRuntime and releases a latch. target and payload are cast per branch, so
 * callers must pair each kind with matching types.
 */
package app.session

import android.net.Uri
import androidx.room.F_2
import app.reports.ReportQueue
import app.transport.Priority
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.t_2
import java.util.concurrent.CountDownLatch

/**
 * Runnable that runs one of several small tasks, chosen by [kind].
 */
class TaskRunnable(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : Runnable {


    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as UriDispatcher.Handler?
                val uri = payload as Uri?
                holder!!.pending = false
                holder.handle(uri)
            }

            1 -> {
                val param = target as Runnable?
                val acquire = payload as F_2?
                try {
                    param!!.run()
                } finally {
                    // The finally block makes sure payload's a is called even when the wrapped
                    // Runnable throws.
                    acquire!!.a()
                }
            }

            else -> {
                val priority = Priority.HIGHEST

                val client = target as ReportQueue?
                val tf = client!!.transport as? t_2<*> ?: throw IllegalArgumentException(
                    "Expected instance of TransportImpl."
                )

                val request = tf.a.e(priority)
                TransportRuntime.a().d.a(request, 1)
                val result = payload as CountDownLatch?
                result!!.countDown()
            }
        }
    }
}
