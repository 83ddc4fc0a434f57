// Stand-in for the Salesforce live-chat background service (com.salesforce.android.chat.core.internal.service.ChatService), named by the manifest; the stand-in chat runs in its screen, so the service does nothing.
package com.salesforce.android.chat.core.internal.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ChatService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
