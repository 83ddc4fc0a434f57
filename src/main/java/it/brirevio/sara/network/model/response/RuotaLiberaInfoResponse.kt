package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for [RuotaLiberaInfoBody] data.
 */
data class RuotaLiberaInfoResponse(
    @SerializedName("body")
    val body: RuotaLiberaInfoBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
