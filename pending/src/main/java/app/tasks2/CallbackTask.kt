/*
 * Runnable that switches on type. Type 0 hands ref to f_2.a. Any other type treats ref as u_2, and
 * only when its g is set it stores g.s0(h, a) in e and then calls b.a(f).
 */
package app.tasks2

import android.os.RemoteException
import android.util.Log
import androidx.room.u_2
import com.google.android.exoplayer2.source.rtsp.f_2

public class CallbackTask(
    val ref: Any?,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                f_2.a(ref as f_2?)
            }
            else -> {
                val result = ref as u_2
                // A RemoteException from s0 or b.a is logged and swallowed, so run never rethrows
                // it. When s0 fails, e keeps its old value and b.a(f) is skipped.
                try {
                    result.g?.let { service ->
                        result.e = service.s0(
                            result.h,
                            result.a
                        )
                        result.b.a(result.f)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
        }
    }

}
