package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Shared by the account and enter responses; every field may be absent.
 */
data class DistrazioneGuidaAccountBody(
    @JsonKey(value = "username") val username: String?,
    @JsonKey(value = "password") val password: String?,
    @JsonKey(value = "policyId") val policyId: String?,
    @JsonKey(value = "driverId") val driverId: String?,
    @JsonKey(value = "vehicleId")val vehicleId: String?
)
