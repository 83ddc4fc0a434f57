/*
 * Groups seven nullable DettaglioDTO breakdowns under the JSON keys giorno, notte, autostrada,
 * areeUrbane, altreStrade, giorniFeriali and giorniFestivi; each one is null when its key is
 * absent.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DettagliPercentualiDTO(
    @SerializedName("giorno") val giorno: DettaglioDTO?,
    @SerializedName("notte") val notte: DettaglioDTO?,
    @SerializedName("autostrada") val autostrada: DettaglioDTO?,
    @SerializedName("areeUrbane") val areeUrbane: DettaglioDTO?,
    @SerializedName("altreStrade") val altreStrade: DettaglioDTO?,
    @SerializedName("giorniFeriali") val giorniFeriali: DettaglioDTO?,
    @SerializedName("giorniFestivi") val giorniFestivi: DettaglioDTO?,
)
