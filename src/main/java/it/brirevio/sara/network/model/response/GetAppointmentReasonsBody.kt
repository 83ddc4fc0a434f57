/*
 * Gson maps the JSON key motivoAppuntamento onto appointmentReasons, a nullable list of strings.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetAppointmentReasonsBody(
    @field:SerializedName("motivoAppuntamento") val appointmentReasons: List<String>?
)
