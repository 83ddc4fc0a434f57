/*
 * One notification as parsed by Gson, with helpers that render its Long data timestamp. letta is
 * mutable so markAsRead can flag it locally; sectionIndex and sectionSize are @Transient, so Gson
 * skips them and they start at 0.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.DateFormatUtils

data class NotificationDTO(
    @SerializedName("titolo") private val titolo: String?,
    @SerializedName("descrizione") val descrizione: String?,
    @SerializedName("data") private val data: Long?,
    @SerializedName("idMarketingCloud") val idMarketingCloud: String?,
    @SerializedName("letta") var letta: Boolean?,
    @SerializedName("actionAPP") val actionAPP: String?,
    @SerializedName("actionWEB") private val actionWEB: String?,
    @Transient var sectionIndex: Int = 0,
    @Transient var sectionSize: Int = 0
) {
    fun getFormattedMonthYear(): String {
        // Only the first character is uppercased; the year and the rest of the month name stay as
        // formatted.
        return DateFormatUtils.formatWithPattern("MMMM yyyy", data).replaceFirstChar { it.uppercase() }
    }

    fun getDateTimeText(): String {
        return DateFormatUtils.formatDayMonthAndYearWithSlash(data) +
                " alle " + DateFormatUtils.formatHourAndMinute(data)
    }


    fun markAsRead() {
        letta = true

    }
}
