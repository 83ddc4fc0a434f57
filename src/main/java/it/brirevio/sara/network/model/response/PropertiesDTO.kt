/*
 * Gson model that exposes a length in meters and a travel time in seconds, both nullable. The id
 * and description are read but kept private.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PropertiesDTO(
        @SerializedName("id")
        private val id: Int?,
        @SerializedName("length_m")
        val lengthM: Long?,  // in meters
        @SerializedName("travel_time_s")
        val travelTimeS: Long?, // in seconds
        @SerializedName("description")
        private val description: String?
)
