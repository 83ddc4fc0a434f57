// Stand-in for the Salesforce live-chat SDK pre-chat field (com.salesforce.android.chat.core.model.ChatUserData).
package com.salesforce.android.chat.core.model

class ChatUserData(
    val agentLabel: String,
    val value: Any?,
    val isDisplayedToAgent: Boolean,
    vararg val transcriptFields: String
)
