/*
 * Holds three nullable strings read by Gson and maps stato and esitoMissione, ignoring case, to
 * enum values, with UNKNOWN as the fallback.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class StatoCarroattrezziDTO(
    @field:SerializedName("stato") val stato: String?,
    @field:SerializedName("dettaglio") val dettaglio: String?,
    @field:SerializedName("esitoMissione") val esitoMissione: String?
) {
    val status: CarroattrezziStatus
        get() {
        // Matching ignores case, so "in transito" gives IN_TRANSITO. A null or unlisted stato
        // yields UNKNOWN.
        return when (stato?.uppercase()) {
            "DA AVVIARE" -> CarroattrezziStatus.DA_AVVIARE
            "IN TRANSITO" -> CarroattrezziStatus.IN_TRANSITO
            "CONCLUSA" -> CarroattrezziStatus.CONCLUSA
            else -> CarroattrezziStatus.UNKNOWN
        }
    }

    /**
     * The result is recomputed on each call. Text is not trimmed, so "conclusa " with a trailing
     * space gives UNKNOWN, as null does.
     */
    fun getMissionResult(): CarroattrezziMissionResult {
        return when (esitoMissione?.uppercase()) {
            "INTERROTTA" -> CarroattrezziMissionResult.INTERROTTA
            "ABBANDONATA" -> CarroattrezziMissionResult.ABBANDONATA
            "CONCLUSA" -> CarroattrezziMissionResult.CONCLUSA
            else -> CarroattrezziMissionResult.UNKNOWN
        }
    }
}
