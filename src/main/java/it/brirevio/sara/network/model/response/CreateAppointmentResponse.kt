/*
 * Create-appointment response that pairs the body with the esito outcome, which is also handed to
 * GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class CreateAppointmentResponse(
    @SerializedName("body")
    val body: CreateAppointmentBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
