/*
 * Gson reads the availability body together with esito, and the overriding esito property is also
 * forwarded to GenericResponse's constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetCalendarAvailabilityResponse(
    @field:SerializedName("body") val body: GetCalendarAvailabilityBody?,
    @field:SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
