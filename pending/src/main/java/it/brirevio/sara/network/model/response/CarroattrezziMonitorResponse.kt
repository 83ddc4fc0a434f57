package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both body and esito may be null; esito is also passed to GenericResponse.
 */
data class CarroattrezziMonitorResponse(
        @JsonKey("body")
        val body: CarroattrezziMonitorBody?,
        @JsonKey("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
