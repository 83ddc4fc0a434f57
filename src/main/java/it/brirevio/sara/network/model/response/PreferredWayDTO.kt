/*
 * Holds the start and target points of a preferred route, either of which may be absent.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PreferredWayDTO(
    @SerializedName("startPointDTO")
    val startPointDTO: TovStartPoint?,
    @SerializedName("targetPointDTO")
    val targetPointDTO: TovTargetPoint?,
)
