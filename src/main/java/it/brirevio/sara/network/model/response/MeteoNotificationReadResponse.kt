/*
 * Carries only the esito outcome field, which is passed on to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class MeteoNotificationReadResponse(
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
