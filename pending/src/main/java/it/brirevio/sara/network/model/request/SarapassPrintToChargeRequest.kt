package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All seven fields default to null, so any subset can be set by name; listaViaggi carries the
 * TripToPrint entries.
 */
data class SarapassPrintToChargeRequest(
        @JsonKey("idPolizza") val idPolizza: String? = null,
        @JsonKey("targa") val targa: String? = null,
        @JsonKey("nome") val nome: String? = null,
        @JsonKey("cognome") val cognome: String? = null,
        @JsonKey("codUtenteTelepass") val codUtenteTelepass: String? = null,
        @JsonKey("codDispositivoTelepass") val codDispositivoTelepass: String? = null,
        @JsonKey("listaViaggi") val listaViaggi: List<TripToPrint>? = null


)
