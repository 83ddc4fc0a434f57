/*
 * Wraps a web chat account body with the esito shared through GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class WebChatAccountResponse(
    @SerializedName("body") val body: WebChatAccountBody?,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
