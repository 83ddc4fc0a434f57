/*
 * JSON body that pairs a saraId with a visualizzata flag; both are required and non-null.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class MeteoNotificationReadRequest(
    @field:SerializedName("saraId") val saraId: String,
    @field:SerializedName("visualizzata") val visualizzata: Boolean,
)
