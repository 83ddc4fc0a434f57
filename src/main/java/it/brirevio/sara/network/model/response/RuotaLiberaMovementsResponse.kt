package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for [RuotaLiberaMovementsBody] data.
 */
data class RuotaLiberaMovementsResponse(
    @SerializedName("body")
    val body: RuotaLiberaMovementsBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
