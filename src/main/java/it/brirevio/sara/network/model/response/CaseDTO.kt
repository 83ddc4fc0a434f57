/*
 * Gson model for a single case record: mostly nullable strings, two Long dates and an attachment
 * count, plus a local index. isClosed derives the closed state from status, and
 * formattedCreatedDate formats createdDate through DateFormatUtils on each access. Because index
 * is a transient JVM field, Gson's default settings neither read nor write it, and as a var it can
 * be assigned after parsing.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName


import it.brirevio.sara.utils.DateFormatUtils

import kotlin.jvm.Transient

/**
 * index has no SerializedName and no default, so every constructor call must supply it; equals, hashCode
 * and copy still include it.
 */
data class CaseDTO(
        @SerializedName("caseNumber") val caseNumber: String?,
        @SerializedName("categoria") val categoria: String?,
        @SerializedName("sottocategoria") val sottocategoria: String?,
        @SerializedName("cellulare") val cellulare: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("codiceAgenzia") val codiceAgenzia: String?,
        @SerializedName("codiceSubagenzia") val codiceSubagenzia: String?,
        @SerializedName("contactMobile") val contactMobile: String?,
        @SerializedName("contactEmail") val contactEmail: String?,
        @SerializedName("createdDate") val createdDate: Long?,
        @SerializedName("closedDate") val closedDate: Long?,
        @SerializedName("description") val description: String?,
        @SerializedName("numeroPolizza") val numeroPolizza: String?,
        @SerializedName("origin") val origin: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("subject") val subject: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("conteggioAllegati") val conteggioAllegati: Int?,
        // campo aggiuntivo, non serializzato
        @Transient var index: Int
) {
    /**
     * Case-insensitive match, so "chiuso" or "CHIUSO" also count; a null status yields null ==
     * true, which is false.
     */
    fun isClosed() = status?.equals("Chiuso", ignoreCase = true) == true
    /**
     * A custom getter, so the string is rebuilt on every read; a null createdDate is passed on to
     * DateFormatUtils unchanged.
     */
    val formattedCreatedDate get() = DateFormatUtils.formatDayMonthAndYearWithSlash(createdDate)
}
