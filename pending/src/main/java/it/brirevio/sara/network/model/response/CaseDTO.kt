package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

import text.equalsAny

import it.brirevio.sara.utils.DateFormatUtils

import kotlin.jvm.Transient

/**
 * index has no JsonKey and no default, so every constructor call must supply it; equals, hashCode
 * and copy still include it.
 */
data class CaseDTO(
        @JsonKey("caseNumber") val caseNumber: String?,
        @JsonKey("categoria") val categoria: String?,
        @JsonKey("sottocategoria") val sottocategoria: String?,
        @JsonKey("cellulare") val cellulare: String?,
        @JsonKey("email") val email: String?,
        @JsonKey("codiceAgenzia") val codiceAgenzia: String?,
        @JsonKey("codiceSubagenzia") val codiceSubagenzia: String?,
        @JsonKey("contactMobile") val contactMobile: String?,
        @JsonKey("contactEmail") val contactEmail: String?,
        @JsonKey("createdDate") val createdDate: Long?,
        @JsonKey("closedDate") val closedDate: Long?,
        @JsonKey("description") val description: String?,
        @JsonKey("numeroPolizza") val numeroPolizza: String?,
        @JsonKey("origin") val origin: String?,
        @JsonKey("status") val status: String?,
        @JsonKey("subject") val subject: String?,
        @JsonKey("type") val type: String?,
        @JsonKey("conteggioAllegati") val conteggioAllegati: Int?,
        // campo aggiuntivo, non serializzato
        @Transient var index: Int
) {
    /**
     * A null status yields false, never null.
     */
    fun isClosed() = status?.equalsAny("Chiuso") == true
    /**
     * Recomputed on every read from createdDate; nothing is cached.
     */
    val formattedCreatedDate get() = createdDate.let { with(DateFormatUtils) { localizedDateFormat.formatDayMonthAndYearWithSlash(it) } }
}
