/*
 * Passes the stored error to the owner's callback onError, unless no callback is set.
 */
package app.notify

import com.drarorio.sdk.exceptions.FloUnknownException

class UnknownErrorNotifier(
    val owner: ExclusionReason2,
    val error: FloUnknownException
) : Runnable {
    override fun run() {
        owner.callback?.onError(error)
    }
}
