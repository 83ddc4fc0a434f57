/*
 * Pairs a page of trips with the outcome object, which also goes to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GuidoBeneMovementsResponse(
    @SerializedName("body") val body: GuidoBeneMovementsBody?,
    @SerializedName("esito") override val esito: EsitoDTO?,
) : GenericResponse(esito)
