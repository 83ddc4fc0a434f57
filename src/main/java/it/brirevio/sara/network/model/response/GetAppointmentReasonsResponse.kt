/*
 * Gson reads the reasons body together with esito, and the overriding esito property is also
 * forwarded to GenericResponse's constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetAppointmentReasonsResponse(
    @field:SerializedName("body") val body: GetAppointmentReasonsBody?,
    @field:SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
