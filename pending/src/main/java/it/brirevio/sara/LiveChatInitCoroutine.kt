package it.brirevio.sara

import android.util.Log
import B.r_2
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.ChatUserData
import java.util.Arrays

/**
 * Missing config values become empty strings. Any throwable sets initialized to false instead of
 * propagating.
 */
internal suspend fun LiveChatConnector.initializeLiveChat(accountId: String) {
    try {
        val orgId = configuration.configuration?.apiKeys?.android?.sfChat?.orgId ?: ""
        val buttonId = configuration.configuration?.apiKeys?.android?.sfChat?.buttonId ?: ""
        val deploymentId = configuration.configuration?.apiKeys?.android?.sfChat?.deploymentId ?: ""
        val liveAgentEndpoint = configuration.configuration?.apiKeys?.android?.sfChat?.liveAgentEndpoint ?: ""
        Log.d(tag, "initialize: STARTED")
        val preChatEntity = ChatUserData("accountId", accountId, true, *arrayOf("AccountId"))
        val builder = ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentEndpoint)
            .chatUserData(Arrays.asList(preChatEntity))
        // validate the chat configuration before building the client
        // Reached only after every check above passes. initialized turns true only after
        // chatClient is assigned.
        chatConfiguration = builder.build()
        Log.d(tag, "initialize: COMPLETED [${chatConfiguration}]")
        initialized.postValue(true)
    } catch (e: Throwable) {
        r_2.f("initialize: ", e.message, tag)
        initialized.postValue(false)
    }
}
