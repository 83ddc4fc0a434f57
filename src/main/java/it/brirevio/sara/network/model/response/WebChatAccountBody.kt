/*
 * Holds the web chat account id, null when the key is absent.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class WebChatAccountBody(
    @SerializedName("accountId") val accountId: String?,
)
