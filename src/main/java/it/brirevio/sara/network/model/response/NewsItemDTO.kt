package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey
import it.brirevio.sara.utils.DateFormatUtils

data class NewsItemDTO(
    @JsonKey("id") private val id: String?,
    @JsonKey("url") val url: String?,
    @JsonKey("tema") private val tema: String?,
    @JsonKey("titolo") val titolo: String?,
    @JsonKey("linkImmagine") val linkImmagine: String?,
    @JsonKey("dataPubblicazione") private var dataPubblicazione: Long?,
) {
    /**
     * Passes the raw Long as epoch milliseconds, the same formatter MovementDTO calls with
     * Date.time.
     */
    val publicationDate: String
        get() = DateFormatUtils.formatDayMonthAndYearWithSlash(dataPubblicazione)
}
