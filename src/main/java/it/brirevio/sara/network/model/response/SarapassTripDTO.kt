/*
 * Holds one trip read through Gson, with exit date, exit time, amount and stations kept as raw
 * strings, plus a local id and a selection flag that Gson does not fill. The format methods parse
 * the date text as dd-MM-yyyy with the Italian locale and pass its milliseconds to
 * DateFormatUtils, returning an empty string when parsing fails. parseImporto turns the
 * Italian-formatted amount into a BigDecimal and falls back to zero.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import it.brirevio.sara.utils.DateFormatUtils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SarapassTripDTO(
    @SerializedName("dataUscita")
    private val dataUscita: String?,

    @SerializedName("importoOriginale")
    val importoOriginale: String?,

    @SerializedName("oraUscita")
    private val oraUscita: String?,

    @SerializedName("stazioneIngresso")
    val stazioneIngresso: String?,

    @SerializedName("stazioneUscita")
    val stazioneUscita: String?,

    @SerializedName("idViaggio")
    val idViaggio: String?,

    // Local selection state; not serialized
    @Transient
    var id: Int? = 0,

    @Transient 
    var selected: Boolean = false
) {


    /**
     * A null date becomes an empty string, which makes parse throw ParseException, caught here, so
     * the result is then an empty string.
     */
    fun formatDataUscita(): String {
        // dataUscita arrives as dd-MM-yyyy
        val date: Date? = try {
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
            // month rather than failing, and any text after a valid date is ignored.
            SimpleDateFormat("dd-MM-yyyy", Locale.ITALIAN).parse(dataUscita ?: "")
        } catch (e: ParseException) {
            null
        }
        // Only the millisecond value goes on to the helper; the time of exit is not used.
        return if (date != null) DateFormatUtils.formatDayMonthAndYearWithSlash(date.time) else ""
    }

    /**
     * Repeats the same parse, since the parsed date is not kept between calls.
     */
    fun formatMonthUscita(): String {
        val date: Date? = try {
            SimpleDateFormat("dd-MM-yyyy", Locale.ITALIAN).parse(dataUscita ?: "")
        } catch (e: ParseException) {
            null
        }
        if (date == null) return ""
        // Only a leading lowercase letter is title-cased with the Italian locale, so a month such
        // as marzo comes back as Marzo.
        return DateFormatUtils.formatMonthAndYear(date.time).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ITALIAN) else it.toString()
        }
    }

    /**
     * The Italian format uses a dot to group digits and a comma for decimals, so 1.234,50 parses
     * to 1234.50. A null amount parses the text 0 and gives zero, and empty or non-numeric text
     * throws ParseException and also gives zero.
     */
    fun parseImporto(): BigDecimal {
        return try {
            (NumberFormat.getInstance(Locale.ITALIAN) as DecimalFormat).apply {
                isParseBigDecimal = true
            }.parse(importoOriginale ?: "0") as BigDecimal
        } catch (ex: ParseException) {
            BigDecimal(0)
        }
    }

    /**
     * Joins entry and exit station with a spaced dash, entry first.
     */
    fun getRouteLabel(): String {
        return "$stazioneIngresso - $stazioneUscita"
    }

    override fun toString(): String {
        return buildString {
            append("SarapassTripDTO(")
                    .append("dataUscita=$dataUscita, ")
                .append("importoOriginale=$importoOriginale, ")
                .append("oraUscita=$oraUscita, ")
                .append("stazioneIngresso=$stazioneIngresso, ")
                .append("stazioneUscita=$stazioneUscita, ")
                .append("idViaggio=$idViaggio, ")
                .append("id=$id, ")
                .append("selected=$selected")
                .append(")")
        }
    }

    /**
     * Equality also compares the transient id and selected fields, so toggling selection makes a
     * trip unequal to its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SarapassTripDTO) return false

        if (dataUscita != other.dataUscita) return false
        if (importoOriginale != other.importoOriginale) return false
        if (oraUscita != other.oraUscita) return false
        if (stazioneIngresso != other.stazioneIngresso) return false
        if (stazioneUscita != other.stazioneUscita) return false
        if (idViaggio != other.idViaggio) return false
        if (id != other.id) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dataUscita?.hashCode() ?: 0
        result = 31 * result + (importoOriginale?.hashCode() ?: 0)
        result = 31 * result + (oraUscita?.hashCode() ?: 0)
        result = 31 * result + (stazioneIngresso?.hashCode() ?: 0)
        result = 31 * result + (stazioneUscita?.hashCode() ?: 0)
        result = 31 * result + (idViaggio?.hashCode() ?: 0)
        // The id is nullable and adds 0 when null, so a null id and an id of 0 give the same hash.
        result = 31 * result + (id?.hashCode() ?: 0)
        // Selection feeds the hash too, so the hash changes each time selected is toggled.
        result = 31 * result + selected.hashCode()
        return result
    }


}
