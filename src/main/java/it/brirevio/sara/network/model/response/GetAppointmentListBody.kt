/*
 * Gson reads the JSON array listaAppuntamenti into a nullable list of AppointmentDTO.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetAppointmentListBody(
    @field:SerializedName("listaAppuntamenti") val listaAppuntamenti: List<AppointmentDTO>?
)
