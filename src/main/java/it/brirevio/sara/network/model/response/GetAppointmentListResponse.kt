/*
 * Gson reads the appointment list body together with esito, and the overriding esito property is
 * also passed to GenericResponse's constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetAppointmentListResponse(
    @field:SerializedName("body") val body: GetAppointmentListBody?,
    @field:SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
