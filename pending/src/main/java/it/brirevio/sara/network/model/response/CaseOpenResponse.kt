package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * This response maps esito only; any other key has no field here.
 */
data class CaseOpenResponse(
        @JsonKey("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
