/*
 * Holds four nullable strings read by Gson under their serialized keys and exposes each through a
 * read-only getter with no defaulting.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class SfChat(
    @SerializedName("liveAgentEndpoint") private val liveAgentEndpoint: String?,
    @SerializedName("orgID") private val orgID: String?,
    @SerializedName("deploymentId") private val deploymentId: String?,
    @SerializedName("buttonId") private val buttonId: String?
) {

    fun getButtonId(): String? {
        return this.buttonId
    }

    fun getDeploymentId(): String? {
        return this.deploymentId
    }

    fun getLiveAgentEndpoint(): String? {
        return this.liveAgentEndpoint
    }

    /**
     * The field keeps the capitalised JSON key orgID, while the getter is named getOrgId.
     */
    fun getOrgId(): String? {
        return this.orgID
    }
}
