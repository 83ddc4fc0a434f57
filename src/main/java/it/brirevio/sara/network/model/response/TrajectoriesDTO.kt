/*
 * Gson reads the JSON "features" array into a nullable trajectory list.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TrajectoriesDTO(
    @SerializedName("features")
    val features: List<TrajectoryDTO>?
)
