/*
 * Request body that holds a start and a target TovDestinationPoint; both must be passed
 * explicitly, though either may be null.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class TrafficOverVoiceDestinationRequest(
        @SerializedName("startPoint") val startPoint: TovDestinationPoint?,
        @SerializedName("targetPoint") val targetPoint: TovDestinationPoint?
)
