// Stand-in for the Salesforce live-chat UI entry points (com.salesforce.android.chat.ui: ChatUI, ChatUIConfiguration, ChatUIClient), which the registry doesn't serve.
package com.salesforce.android.chat.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity
import com.salesforce.android.service.common.utilities.control.Async

class ChatUIConfiguration private constructor(val chatConfiguration: ChatConfiguration) {
    class Builder {
        private var chatConfiguration: ChatConfiguration? = null
        fun chatConfiguration(configuration: ChatConfiguration) = apply { chatConfiguration = configuration }
        fun build() = ChatUIConfiguration(checkNotNull(chatConfiguration) { "ChatConfiguration must be set" })
    }
}

class ChatUI private constructor(private val configuration: ChatUIConfiguration) {
    fun createClient(context: Context): Async<ChatUIClient> =
        Async<ChatUIClient>().also { it.setResult(ChatUIClient(context.applicationContext, configuration.chatConfiguration)) }

    companion object {
        @JvmStatic
        fun configure(configuration: ChatUIConfiguration) = ChatUI(configuration)
    }
}

/** Opens the chat screen, which sends each message to the Live Agent pod and shows its answer. */
class ChatUIClient internal constructor(private val context: Context, private val configuration: ChatConfiguration) {
    fun startChatSession(activity: Activity): Async<Boolean> {
        activity.startActivity(Intent(activity, ChatFeedActivity::class.java)
            .putExtra(ChatFeedActivity.EXTRA_POD, configuration.liveAgentPod)
            .putExtra(ChatFeedActivity.EXTRA_BUTTON, configuration.buttonId))
        return Async<Boolean>().also { it.setResult(true) }
    }
}
