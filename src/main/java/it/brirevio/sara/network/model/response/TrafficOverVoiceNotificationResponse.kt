/*
 * Response envelope with a nullable notification body. Its esito overrides the parent property and
 * is passed to the GenericResponse constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TrafficOverVoiceNotificationResponse(
    @field:SerializedName("body") val body: TrafficOverVoiceNotificationBody?,
    @field:SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
