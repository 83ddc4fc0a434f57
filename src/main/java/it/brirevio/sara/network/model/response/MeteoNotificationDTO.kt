/*
 * Holds one weather notification parsed by Gson, with the mapped JSON fields kept private behind
 * read-only getters. Gson skips the @Transient fields, so the event text and section values stay
 * null or zero until a caller sets them. Derived properties turn the raw fields into a map
 * position, age checks, Italian relative-time text and enum types. markAsViewed is the only change
 * made to parsed data.
 */
package it.brirevio.sara.network.model.response

import android.text.Spanned
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class MeteoNotificationDTO(
    @SerializedName("saraId") private val saraId: String?,
    @SerializedName("visualizzata") private var visualizzata: Boolean?,
    @SerializedName("dataEvento") private val dataEvento: Long?,
    @SerializedName("dataNotifica") private val dataNotifica: Long?,
    @SerializedName("codiceEvento") private val codiceEvento: String?,
    @SerializedName("tipologiaBene") private val tipologiaBene: String?,
    @SerializedName("nomeBene") private val nomeBene: String?,
    @SerializedName("idBene") private val idBene: String?,
    @SerializedName("luogoEvento") private val luogoEvento: String?,
    @SerializedName("latitudine") private val latitudine: Double?,
    @SerializedName("longitudine") private val longitudine: Double?,
    @Transient private var testoEvento: Spanned? = null,
    @Transient private var sectionIndex: Int = 0,
    @Transient private var sectionSize: Int = 0
) {

    fun getIdBene(): String? = idBene

    val latLng: LatLng?
        get() {
            return try {
                // Both coordinates must be present; if either is null there is no position and the
                // result is null.
                if (latitudine != null && longitudine != null) {
                    LatLng(latitudine, longitudine)
                } else null
            } catch (e: NumberFormatException) {
                null
            }
        }

    fun getLuogoEvento(): String? = luogoEvento

    fun getNomeBene(): String? = nomeBene

    val isOlderThanOneDay: Boolean
        get() {
            // A missing dataNotifica counts as 0, the epoch, so such a notification is treated as
            // older than the 86,400,000 ms day.
            return (Calendar.getInstance().timeInMillis - (dataNotifica ?: 0L)) > 86_400_000L
        }

    // Relative time ("x min fa") within the last day, otherwise day and month
    val relativeTime: String
        get() {
            val timeDifference = Calendar.getInstance().timeInMillis - (dataNotifica ?: 0L)
            // Future timestamps and those a day or more old show day and month instead. A null
            // dataNotifica also lands here, since it counts as 0, and it gives an empty string.
            if (timeDifference <= 0 || timeDifference >= 86_400_000L) {
                if (dataNotifica == null) {
                    return ""
                }
                return try {
                    DateFormatUtils.formatDayAndMonthWithSlash(dataNotifica)
                } catch (e: Throwable) {
                    Log.d("DateParser", "formatDayAndMonth Error on formatting the date")
                    ""
                }
            }
            // Under an hour only whole minutes are shown, rounded down: 125,000 ms gives 2, so the
            // text is "2 min fa".
            if (timeDifference < 3_600_000L) {
                val minutes = timeDifference / 60_000L
                return String.format(Locale.ITALIAN, "%1s min fa", minutes)
            }
            val hours = timeDifference / 3_600_000L
            val word = if (hours > 1) "ore" else "ora"
            // These are the minutes left after whole hours: 5,400,000 ms gives 1 hour, the
            // singular "ora" and 30 minutes, so "1 ora e 30 min fa".
            val minutes = (timeDifference - hours * 3_600_000L) / 60_000L
            return String.format(Locale.ITALIAN, "%1s %2s e %3s min fa", hours, word, minutes)
        }

    val eventDate: String
        get() = DateFormatUtils.formatDate(dataEvento)

    fun getSectionIndex(): Int {
        return sectionIndex
    }

    fun setSectionIndex(sectionIndex: Int) {
        this.sectionIndex = sectionIndex
    }

    fun getSectionSize(): Int {
        return sectionSize
    }

    fun setSectionSize(sectionSize: Int) {
        this.sectionSize = sectionSize
    }

    /**
     * Matching ignores case and uses Locale.ROOT, so the device language cannot change the
     * uppercasing; a null or unlisted value maps to UNKNOWN.
     */
    val beneType: MeteoBeneType
        get() = when (tipologiaBene?.uppercase(Locale.ROOT)) {
            "AUTO" -> MeteoBeneType.AUTO
            "BICI" -> MeteoBeneType.BICI
            "CASA" -> MeteoBeneType.CASA
            "MOTO" -> MeteoBeneType.MOTO
            "PERSONA" -> MeteoBeneType.PERSONA
            else -> MeteoBeneType.UNKNOWN
        }

    /**
     * Single-letter event codes map the same way, so "b" gives PIOGGIA_INTENSA, and anything else
     * or null gives UNKNOWN.
     */
    val eventType: MeteoEventType
        get() = when (codiceEvento?.uppercase(Locale.ROOT)) {
            "A" -> MeteoEventType.GRANDINE
            "B" -> MeteoEventType.PIOGGIA_INTENSA
            "C" -> MeteoEventType.PIOGGIA_PROLUNGATA
            else -> MeteoEventType.UNKNOWN
        }

    fun getVisualizzata(): Boolean? = visualizzata

    fun getSaraId(): String? = saraId

    fun getTestoEvento(): Spanned? = testoEvento

    fun markAsViewed() {
        this.visualizzata = true
    }

    fun setTestoEvento(evento: Spanned?) {
        this.testoEvento = evento
    }
}
