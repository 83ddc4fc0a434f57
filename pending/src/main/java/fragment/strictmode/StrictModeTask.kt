/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 logs a FragmentViolation with its
 * class-and-method tag and rethrows it from run. Any other kind waits for the Payload's lock, then
 * hands the Payload to the dispatcher's listener.
 */
package fragment.strictmode

import android.util.Log
import dispatch.PayloadListener
import payload.Payload
import util.Util2

internal class StrictModeTask(
    @JvmField val kind: Int,
    @JvmField val tag: Any?,
    @JvmField val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { // report the violation, then rethrow it
                val exception = payload as FragmentViolation
                val classAndMethodName = tag as String?
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $classAndMethodName", exception)
                throw exception
            }
            else -> {
                // tag and payload must be the types this kind expects, or these casts throw.
                val dispatcher = tag as PayloadListener.Dispatcher
                val request = payload as Payload
                // waits until no other thread holds the payload's lock
                synchronized(request) {}
                val listener = dispatcher.listener
                val level = Util2.level
                listener.onPayload(request)
            }
        }
    }
}
