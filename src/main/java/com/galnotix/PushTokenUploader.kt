/*
 * Sends the FCM push token to the server and asks the push provider to refresh tokens. Both happen
 * only while the snapshot from coreApi reports a logged-in user. The upload goes to ApiManager as
 * a RegisterForPushTransaction carrying a PushRegistrationCallback that holds this uploader and
 * its context. The wake-up handler stays private and is reached only through the static accessor.
 */
package com.galnotix

import android.content.Context
import app.api.ApiManager
import com.brirafen.RegisterForPushTransaction
import com.app.di.ResultProvider
import com.melvirex.PushCallback
import com.melvirex.PushMessage
import app.util2.ScopeUtils.getInstanceSafely
import logging.Logger2
import app.wakeup.WakeUpHandler

class PushTokenUploader(
    private val coreApi: ResultProvider,
    private val wakeUpManager: WakeUpHandler
) {
    fun uploadFcmToken(context: Context, pushToken: String) {
        if (!coreApi.getSnapshot().isLoggedIn()) {
            Logger2.info(
                TAG,
                "Abandoning FCM push token upload - user logged out"
            )
            return
        }

        // The request is only handed to ApiManager here, so this method returns before the server
        // answers.
        ApiManager.execute(
            RegisterForPushTransaction(
                pushToken, PushRegistrationCallback(this, context), RegisterForPushTransaction.PushPlatform.FCM
            ), true
        )
        // The token is logged once the request is handed off, not once it succeeds.
        Logger2.info(TAG, "FCM Push Token: $pushToken")
    }

    fun refreshTokens(context: Context, shouldUploadToServer: Boolean) {
        if (!coreApi.getSnapshot().isLoggedIn()) {
            return
        }

        // A null result means no PushCallback instance could be obtained, and the refresh stops
        // after a warning.
        val pushProvider = getInstanceSafely(
            PushCallback::class.java
        )
        if (pushProvider == null) {
            Logger2.warn(
                TAG,
                "IPushProvider is not available in this build - refusing to refresh push tokens."
            )
            return
        }

        // An empty anonymous PushMessage is passed, so the provider gets no message content beyond
        // the upload flag.
        pushProvider.handleMessage(
            object : PushMessage() {},
            shouldUploadToServer
        )
    }

    /** Where a failed registration is retried from: this uploader and the context it ran with. */
    class PushRegistrationCallback(
        @JvmField val uploader: PushTokenUploader,
        @JvmField val context: Context
    ) : RegisterForPushTransaction.RegistrationCallback

    companion object {
        private const val TAG = "PushTokenUploader"

        /**
         * Gives code outside the class access to the private wakeUpManager.
         */
        @JvmStatic
        fun getWakeUpHandler(uploader: PushTokenUploader): WakeUpHandler = uploader.wakeUpManager
    }
}
