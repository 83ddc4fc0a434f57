package com.evvedor

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.melvirex.PushCallback
import com.melvirex.PushEvent
import com.melvirex.PushMessage
import logging.Logger2

class PushManager : PushCallback {

    /**
     * Runs a Firebase call and returns null instead of throwing when the instance can't be
     * obtained (IllegalStateException) or isn't configured (IllegalArgumentException), so callers
     * can chain with ?.
     */
    private fun <R> callFirebase(operation: String, block: () -> R): R? =
        try {
            block()
        } catch (e: IllegalStateException) {
            Logger2.error(TAG, "Couldn't retrieve Firebase instance in '$operation'", e)
            null
        } catch (e: IllegalArgumentException) {
            Logger2.warn(TAG, "Firebase not configured in '$operation'", e)
            null
        }

    override fun handleMessage(tokenCallback: PushMessage, forceRegister: Boolean) {
        if (forceRegister) {
            // Delete the current token first and register again once the delete has succeeded.
            handleEvent(object : PushEvent {
                override fun onDeleteComplete() {
                    // Passing false makes the re-entry fetch a token rather than delete again, so
                    // this runs once.
                    handleMessage(tokenCallback, false)
                }
            })
        } else {
            callFirebase("refreshToken", FirebaseMessaging::getInstance)
                ?.token
                ?.addOnSuccessListener(TokenCallbackWrapper(tokenCallback))
                ?.addOnFailureListener(::reportTokenError)
        }
    }

    /**
     * Only one deletion runs at a time. A call made while one is pending is dropped, and its
     * deleteComplete is never notified.
     */
    override fun handleEvent(deleteComplete: PushEvent?) {
        val pendingTask = pendingDeleteTask
        if (pendingTask != null && !pendingTask.isComplete) {
            // Already have a pending task
            return
        }

        val newTask = callFirebase("deleteToken", FirebaseMessaging::getInstance)
            ?.deleteToken()
            ?.addOnSuccessListener(DeleteCompleteCallback(deleteComplete))
            ?.addOnFailureListener(::reportDeleteError)
            ?.addOnCompleteListener { clearPendingTask(it) }

        // Keep a reference to the new task so that further calls are ignored while it runs.
        pendingDeleteTask = newTask
    }

    companion object {
        private const val TAG = "PushManager"

        /**
         * The pending request to delete the push token. While it has not completed,
         * further requests to delete the token are ignored.
         */
        private var pendingDeleteTask: Task<Void>? = null

        private fun reportTokenError(exception: Exception) {
            Logger2.error(TAG, "Could not retrieve FCM token: $exception")
        }

        private fun reportDeleteError(exception: Exception) {
            Logger2.warn(TAG, "deleteToken: $exception")
        }

        private fun clearPendingTask(it: Task<Void>) {
            pendingDeleteTask = null
        }
    }
}
