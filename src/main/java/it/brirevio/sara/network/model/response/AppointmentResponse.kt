/*
 * Pairs a raw string body with the esito outcome, which it hands up to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class AppointmentResponse(
    @SerializedName("body")
    val body: String?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
