package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

import payload.Unit

/**
 * Only esito and a nullable body are mapped; body is typed as payload.Unit.
 */
data class ApriSinistroResponse(
        @JsonKey("body")
        val body: Unit?,
        @JsonKey("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
