/*
 * Gson-mapped account payload holding credentials plus policy, driver and vehicle ids; every field
 * is nullable, so a JSON null stays null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DistrazioneGuidaAccountBody(
    @SerializedName(value = "username") val username: String?,
    @SerializedName(value = "password") val password: String?,
    @SerializedName(value = "policyId") val policyId: String?,
    @SerializedName(value = "driverId") val driverId: String?,
    @SerializedName(value = "vehicleId")val vehicleId: String?
)
