/*
 * Gson body whose non-null idAppointment is sent under the key idAppuntamento.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class DeleteAppointmentRequest(
    @SerializedName("idAppuntamento")
    private val idAppointment: String
)
