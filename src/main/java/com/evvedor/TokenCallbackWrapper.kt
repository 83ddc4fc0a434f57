package com.evvedor

import com.melvirex.PushMessage
import logging.Logger2

/**
 * Logs the push registration token returned by Firebase and hands it to [tokenCallback].
 */
internal class TokenCallbackWrapper(private val tokenCallback: PushMessage) : (String?) -> Unit {

    override fun invoke(token: String?) {
        Logger2.info(TAG, "Push registration token: $token")
        tokenCallback.onToken(token!!)
    }

    private companion object {
        /**
         * Same tag as PushManager, so token logs appear alongside its other messages.
         */
        const val TAG = "PushManager"
    }
}
