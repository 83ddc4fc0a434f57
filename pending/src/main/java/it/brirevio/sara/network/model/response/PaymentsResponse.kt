package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * esito is passed up to GenericResponse, and body may be null.
 */
data class PaymentsResponse(
    @JsonKey("body")
    val body: PaymentsBody?,
    @JsonKey("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
