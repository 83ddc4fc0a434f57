/*
 * Wraps one feature's JSON "properties" object as a nullable PropertiesDTO.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TrajectoryDTO(
    @SerializedName("properties")
    val properties: PropertiesDTO?
)
