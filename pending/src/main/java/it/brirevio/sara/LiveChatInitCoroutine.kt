package it.brirevio.sara

import android.util.Log
import B.r_2
import K6.j_2
import q6.d_2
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
        val preChatEntity = j_2("accountId", accountId, true, *arrayOf("AccountId"))
        val builder = d_2.a_2(orgId, buttonId, deploymentId, liveAgentEndpoint)
        builder.f = Arrays.asList(preChatEntity)
        // validate the chat configuration before building the client
        V7.a_2.c(builder.a, "Organization ID")
        V7.a_2.c(builder.b, "Button ID")
        V7.a_2.c(builder.c, "Deployment ID")
        V7.a_2.b(builder.d)
        // Reached only after every check above passes. initialized turns true only after
        // chatClient is assigned.
        chatClient = d_2(builder)
        Log.d(tag, "initialize: COMPLETED [${chatClient}]")
        initialized.l(true)
    } catch (e: Throwable) {
        r_2.f("initialize: ", e.message, tag)
        initialized.l(false)
    }
}
