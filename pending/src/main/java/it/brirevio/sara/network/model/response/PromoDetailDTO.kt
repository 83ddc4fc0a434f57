package it.brirevio.sara.network.model.response

import com.google.gson.Gson
import G5.c_2
import it.brirevio.sara.utils.daysBetween
import it.brirevio.sara.utils.formatDayMonthAndYearWithSlash
import it.brirevio.sara.utils.localizedDateFormat
import java.util.Date

/**
 * Promo expiry and last-use dates are Long values read as epoch milliseconds, as
 * formatRemainingTime shows by building a Date from dataScadenza.
 */
data class PromoDetailDTO(
    @c_2("id")
    val id: String?,
    @c_2("tipoPromozione")
    private val tipoPromozione: String?,
    @c_2("numeroPolizza")
    val numeroPolizza: String?,
    @c_2("dataScadenza")
    val dataScadenza: Long?,
    @c_2("dataUltimoUtilizzo")
    val dataUltimoUtilizzo: Long?,
    @c_2("utilizzata")
    val utilizzata: Boolean?,
    @c_2("voucherAmazon")
    val voucherAmazon: String?,
    @c_2("codiceProdotto")
    private val codiceProdotto: String?,
    @c_2("valida")
    private val valida: Boolean?,
    @c_2("template")
    private val template: String?
) {

    /**
     * Formatta la data di scadenza
     */
    fun formatDataScadenza(): String? = localizedDateFormat.formatDayMonthAndYearWithSlash(dataScadenza)

    /**
     * Formatta la data di ultimo utilizzo
     */
    fun formatDataUltimoUtilizzo(): String? = localizedDateFormat.formatDayMonthAndYearWithSlash(dataUltimoUtilizzo)

    /**
     * Null when the template fails to parse or has no app list. first throws if no entry is a
     * FOOTER.
     */
    val footerTemplate: TemplateAppPromozione?
        get() = parseTemplate()?.app?.first { it.templateType == TemplateType.FOOTER }

    /**
     * Always starts with a minus sign. With no expiry date it falls back to the current time, so
     * both ends are "now".
     */
    fun formatRemainingTime(): String = "-${(Date()).daysBetween((dataScadenza?.let { Date(it) } ?: Date()))}"

    /**
     * runCatching turns any failure, including a null or malformed template, into null instead of
     * an exception.
     */
    fun parseTemplate(): TemplatePromozione? = kotlin.runCatching<TemplatePromozione?> {
        Gson().d(TemplatePromozione::class.java, template) as TemplatePromozione?
    }.getOrNull()
}
