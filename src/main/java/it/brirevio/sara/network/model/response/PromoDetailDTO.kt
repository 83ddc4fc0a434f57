/*
 * Gson model of one promotion's details, with helpers that format its Long dates through
 * DateFormatUtils and build a remaining-days string. The raw template JSON string stays private
 * and is read only through parseTemplate. footerTemplate calls parseTemplate on every access, so
 * each read parses the JSON again.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date

data class PromoDetailDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("tipoPromozione")
    private val tipoPromozione: String?,
    @SerializedName("numeroPolizza")
    val numeroPolizza: String?,
    @SerializedName("dataScadenza")
    val dataScadenza: Long?,
    @SerializedName("dataUltimoUtilizzo")
    val dataUltimoUtilizzo: Long?,
    @SerializedName("utilizzata")
    val utilizzata: Boolean?,
    @SerializedName("voucherAmazon")
    val voucherAmazon: String?,
    @SerializedName("codiceProdotto")
    private val codiceProdotto: String?,
    @SerializedName("valida")
    private val valida: Boolean?,
    @SerializedName("template")
    private val template: String?
) {

    /**
     * Formatta la data di scadenza
     */
    fun formatDataScadenza(): String? = DateFormatUtils.formatDayMonthAndYearWithSlash(dataScadenza)

    /**
     * Formatta la data di ultimo utilizzo
     */
    fun formatDataUltimoUtilizzo(): String? = DateFormatUtils.formatDayMonthAndYearWithSlash(dataUltimoUtilizzo)

    /**
     * Null when the template fails to parse or has no app list. Also null if no entry is a
     * FOOTER.
     */
    val footerTemplate: TemplateAppPromozione?
        get() = parseTemplate()?.app?.firstOrNull { it.getTemplateType() == TemplateType.FOOTER }

    /**
     * The string always starts with "-", so a daysBetween result of 5 gives "-5". With no expiry
     * date, both arguments are the current time.
     */
    fun formatRemainingTime(): String = "-${DateFormatUtils.daysBetween(Date(), dataScadenza?.let { Date(it) } ?: Date())}"

    /**
     * Any Gson exception, such as malformed JSON, is caught and returns null. A null template
     * string also gives null.
     */
    fun parseTemplate(): TemplatePromozione? = kotlin.runCatching<TemplatePromozione?> {
        Gson().fromJson(template, TemplatePromozione::class.java)
    }.getOrNull()
}
