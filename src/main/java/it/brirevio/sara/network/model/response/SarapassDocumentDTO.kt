/*
 * Holds one downloadable document: a millisecond timestamp and a link read through Gson, plus two
 * position fields that the caller fills in. The format methods hand the private timestamp to
 * DateFormatUtils and return year, title-cased month or full date text.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import it.brirevio.sara.utils.DateFormatUtils

import java.util.Locale

class SarapassDocumentDTO(

    @SerializedName("dataDocumento")
    private val dataDocumento: Long?,

    @SerializedName("linkDownload")
    val linkDownload: String?,

    // Position of the document inside its list section; not serialized
    @Transient
    var sectionIndex: Int = 0,

    @Transient
    var sectionSize: Int = 0
) {

    /**
     * The timestamp may be null; it goes to the helper as it is, unchecked.
     */
    fun formatYear(): String = DateFormatUtils.formatWithPattern("yyyy", dataDocumento)

    // Month name with its first letter in title case
    fun formatMonth(): String {
        // Only a leading lowercase letter changes, so a month name such as marzo becomes Marzo,
        // and an empty result stays empty.
        return DateFormatUtils.formatWithPattern("MMMM", dataDocumento).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ITALIAN) else it.toString()
        }
    }

    fun formatDate(): String = DateFormatUtils.formatDayMonthAndYearWithSlash(dataDocumento)

    /**
     * Equality also covers sectionIndex and sectionSize, so the same document placed at another
     * list position is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SarapassDocumentDTO) return false

        if (dataDocumento != other.dataDocumento) return false
        if (linkDownload != other.linkDownload) return false
        if (sectionIndex != other.sectionIndex) return false
        if (sectionSize != other.sectionSize) return false

        return true
    }

    /**
     * Gson skips the transient fields, so after parsing they stay 0 until set, yet they still feed
     * the hash.
     */
    override fun hashCode(): Int {
        var result = dataDocumento?.hashCode() ?: 0
        result = 31 * result + (linkDownload?.hashCode() ?: 0)
        result = 31 * result + sectionIndex
        result = 31 * result + sectionSize
        return result
    }

    override fun toString(): String {
        return "SarapassDocumentDTO(dataDocumento=$dataDocumento, linkDownload=$linkDownload, sectionIndex=$sectionIndex, sectionSize=$sectionSize)"
    }
}
