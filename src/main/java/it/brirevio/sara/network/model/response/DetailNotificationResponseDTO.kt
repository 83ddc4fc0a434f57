/*
 * Gson-mapped notification detail; every field is nullable, so an absent JSON key leaves null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DetailNotificationResponseDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("day") val day: Int?,
    @SerializedName("hour") val hour: String?,
    @SerializedName("tripType") val tripType: String?,
)
