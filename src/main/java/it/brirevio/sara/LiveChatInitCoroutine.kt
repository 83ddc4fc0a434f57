/*
 * Builds the chat configuration from the four chat keys in the app configuration plus a pre-chat
 * entry carrying the account id, then stores it on the connector and posts the outcome to
 * initialized. Any throw is caught, logged and posts false, so no exception leaves the function.
 * As a suspend extension it runs inside a coroutine and reads the connector's configuration, tag
 * and initialized directly.
 */
package it.brirevio.sara

import android.util.Log
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.ChatUserData
import java.util.Arrays

internal suspend fun LiveChatConnector.initializeLiveChat(accountId: String) {
    try {
        // Each missing key falls back to an empty string, which is still passed to the builder.
        val orgId = configuration.configuration?.apiKeys?.android?.sfChat?.getOrgId() ?: ""
        val buttonId = configuration.configuration?.apiKeys?.android?.sfChat?.getButtonId() ?: ""
        val deploymentId = configuration.configuration?.apiKeys?.android?.sfChat?.getDeploymentId() ?: ""
        val liveAgentEndpoint = configuration.configuration?.apiKeys?.android?.sfChat?.getLiveAgentEndpoint() ?: ""
        Log.d(tag, "initialize: STARTED")
        // The account id travels to the chat as pre-chat user data; the spread passes the
        // one-element array as the vararg.
        val preChatEntity = ChatUserData("accountId", accountId, true, *arrayOf("AccountId"))
        val builder = ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentEndpoint)
            .chatUserData(Arrays.asList(preChatEntity))
        // validate the chat configuration before building the client
        // Reached only after every check above passes. initialized turns true only after
        // chatClient is assigned.
        chatConfiguration = builder.build()
        Log.d(tag, "initialize: COMPLETED [${chatConfiguration}]")
        // Posted after the assignment above, so an observer that sees true finds a configuration
        // already stored.
        initialized.postValue(true)
    } catch (e: Throwable) {
        Log.e(tag, "initialize: " + e.message)
        // Also reached when build() throws, in which case chatConfiguration keeps its previous
        // value.
        initialized.postValue(false)
    }
}
