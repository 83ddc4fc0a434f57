/*
 * Gson request body with a nullable list of Int days, an hour string and a tripType string.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class DetailNotificationRequestDTO(
    @SerializedName("days")
    private val days: List<Int>?,
    @SerializedName("hour")
    private val hour: String?,
    @SerializedName("tripType")
    private val tripType: String?
)
