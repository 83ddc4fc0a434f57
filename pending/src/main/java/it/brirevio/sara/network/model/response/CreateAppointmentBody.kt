package it.brirevio.sara.network.model.response

import serialization.JsonKey

data class CreateAppointmentBody(
    @JsonKey("idAppuntamento")
    private val idAppointment: String?
) {

    /**
     * Returns the value read from idAppuntamento, which may be null.
     */
    fun getIdAppointment(): String? = idAppointment
}
