/*
 * Gson request body for a coverage check that sends an event timestamp, a policy number and an
 * app-side claim number, with numApplicazione and idAzienda defaulting to 1.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class VerificaCoperturaRequest(
    @SerializedName("dataAvvenimento") val dataAvvenimento: Long?,
    @SerializedName("numPolizza") val numpolizza: String?,
    @SerializedName("numApplicazione") val numApplicazione: Int = 1,
    @SerializedName("idAzienda") val idAzienda: Int = 1,
    @SerializedName("numeroSinistroApp") val numeroSinistroApp: String?

)
