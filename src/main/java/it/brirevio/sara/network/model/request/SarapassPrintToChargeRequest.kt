/*
 * Request body that pairs one idPolizza, targa, nome and cognome with two Telepass codes and the
 * listaViaggi of TripToPrint entries.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers can build it with named arguments and set only the
 * fields they have.
 */
data class SarapassPrintToChargeRequest(
        @SerializedName("idPolizza") val idPolizza: String? = null,
        @SerializedName("targa") val targa: String? = null,
        @SerializedName("nome") val nome: String? = null,
        @SerializedName("cognome") val cognome: String? = null,
        @SerializedName("codUtenteTelepass") val codUtenteTelepass: String? = null,
        @SerializedName("codDispositivoTelepass") val codDispositivoTelepass: String? = null,
        @SerializedName("listaViaggi") val listaViaggi: List<TripToPrint>? = null


)
