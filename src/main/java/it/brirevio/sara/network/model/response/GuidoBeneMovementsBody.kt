/*
 * Holds one page of trips, the trip count and the next-page id as Gson maps them.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GuidoBeneMovementsBody(
    @SerializedName("numTrips") val numTrips: Int?,
    @SerializedName("trips") val trips: List<MovementDTO>?,
    @SerializedName("nextPageId") val nextPageId: String?,
)
