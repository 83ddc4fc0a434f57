package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for [RuotaLiberaInfoDTO] data.
 */
data class RuotaLiberaInfoBody(
    @SerializedName("percorrenze")
    val infoPercorrenze: List<RuotaLiberaInfoDTO>?
)
