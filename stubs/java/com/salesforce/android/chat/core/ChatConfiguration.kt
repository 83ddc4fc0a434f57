// Stand-in for the Salesforce live-chat SDK configuration (com.salesforce.android.chat.core.ChatConfiguration), which the registry doesn't serve.
package com.salesforce.android.chat.core

import com.salesforce.android.chat.core.model.ChatUserData

class ChatConfiguration private constructor(
    val organizationId: String,
    val buttonId: String,
    val deploymentId: String,
    val liveAgentPod: String,
    val chatUserData: List<ChatUserData>
) {
    class Builder(
        private val organizationId: String,
        private val buttonId: String,
        private val deploymentId: String,
        private val liveAgentPod: String
    ) {
        private var userData: List<ChatUserData> = emptyList()

        fun chatUserData(userData: List<ChatUserData>) = apply { this.userData = userData }

        fun build(): ChatConfiguration {
            require(organizationId.isNotEmpty()) { "Organization ID must not be empty" }
            require(buttonId.isNotEmpty()) { "Button ID must not be empty" }
            require(deploymentId.isNotEmpty()) { "Deployment ID must not be empty" }
            require(liveAgentPod.isNotEmpty()) { "Live Agent pod must not be empty" }
            return ChatConfiguration(organizationId, buttonId, deploymentId, liveAgentPod, userData)
        }
    }
}
