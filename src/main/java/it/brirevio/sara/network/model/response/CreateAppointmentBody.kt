/*
 * Response payload that carries the id of the newly created appointment, read through its getter.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class CreateAppointmentBody(
    @SerializedName("idAppuntamento")
    private val idAppointment: String?
) {

    fun getIdAppointment(): String? = idAppointment
}
