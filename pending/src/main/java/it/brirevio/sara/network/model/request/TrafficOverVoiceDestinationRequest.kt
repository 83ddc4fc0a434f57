package it.brirevio.sara.network.model.request

import json.JsonKey

/**
 * Start and target share the TovDestinationPoint type, and either may be null.
 */
data class TrafficOverVoiceDestinationRequest(
        @JsonKey("startPoint") val startPoint: TovDestinationPoint?,
        @JsonKey("targetPoint") val targetPoint: TovDestinationPoint?
)
