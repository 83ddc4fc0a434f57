package com.evvedor

import com.melvirex.PushEvent

/**
 * Notifies [deleteComplete] once the push token has been deleted successfully.
 */
internal class DeleteCompleteCallback(private val deleteComplete: PushEvent?) : (Void?) -> Unit {
    /**
     * Runs only on success. A null deleteComplete means nobody is notified.
     */
    override fun invoke(result: Void?) {
        deleteComplete?.onDeleteComplete()
    }
}
