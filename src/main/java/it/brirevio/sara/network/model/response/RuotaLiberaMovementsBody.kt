package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for [RuotaLiberaMovementDTO] data.
 */
data class RuotaLiberaMovementsBody(
    @SerializedName("numTrips") val numTrips: Int?,
    @SerializedName("trips") val trips: List<RuotaLiberaMovementDTO>?,
    @SerializedName("nextPageId") val nextPageId: String?,
)
