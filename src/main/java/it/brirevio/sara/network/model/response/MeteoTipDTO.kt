/*
 * Holds one advice text whose codice joins an asset type and an event code with "/", and the
 * properties below decode each part.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class MeteoTipDTO(
    @SerializedName("codice") private val codice: String?,
    @SerializedName("descrizione") private val descrizione: String?
) {

    fun getDescrizione(): String? = descrizione

    /**
     * Uses the text before the first slash, so "casa/a" gives CASA; a code with no slash is
     * matched whole.
     */
    val beneType: MeteoBeneType
        get() = when (codice?.split("/")?.first()?.uppercase(Locale.ROOT)) {
            "AUTO" -> MeteoBeneType.AUTO
            "BICI" -> MeteoBeneType.BICI
            "CASA" -> MeteoBeneType.CASA
            "MOTO" -> MeteoBeneType.MOTO
            "PERSONA" -> MeteoBeneType.PERSONA
            else -> MeteoBeneType.UNKNOWN
        }

    /**
     * Uses the text after the last slash, so "casa/a" gives GRANDINE.
     */
    val eventType: MeteoEventType
        get() = when (codice?.split("/")?.last()?.uppercase(Locale.ROOT)) {
            "A" -> MeteoEventType.GRANDINE
            "B" -> MeteoEventType.PIOGGIA_INTENSA
            "C" -> MeteoEventType.PIOGGIA_PROLUNGATA
            else -> MeteoEventType.UNKNOWN
        }

}
