/*
 * One news item as parsed by Gson; its Long publication time reaches the screen only through
 * publicationDate.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.DateFormatUtils

data class NewsItemDTO(
    @SerializedName("id") private val id: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("tema") private val tema: String?,
    @SerializedName("titolo") val titolo: String?,
    @SerializedName("linkImmagine") val linkImmagine: String?,
    @SerializedName("dataPubblicazione") private var dataPubblicazione: Long?,
) {
    /**
     * dataPubblicazione may be null and is passed on unchecked, so DateFormatUtils must handle
     * that case.
     */
    val publicationDate: String
        get() = DateFormatUtils.formatDayMonthAndYearWithSlash(dataPubblicazione)
}
