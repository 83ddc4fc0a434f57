/*
 * Gson body sending the non-null idAppointment under the key idAppuntamento.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class DownloadAppointmentRequest(
    @SerializedName("idAppuntamento")
    private val idAppointment: String
)
