package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Start and target share the TovDestinationPoint type, and either may be null.
 */
data class TrafficOverVoiceDestinationRequest(
        @JsonKey("startPoint") val startPoint: TovDestinationPoint?,
        @JsonKey("targetPoint") val targetPoint: TovDestinationPoint?
)
