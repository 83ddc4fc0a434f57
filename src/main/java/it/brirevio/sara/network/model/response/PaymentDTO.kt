/*
 * Holds one payment entry read by Gson and turns its nullable raw fields into text for display
 * through computed getters. Dates are formatted as day/month/year with slashes, and amounts go
 * through formatCurrency. Each getter is recomputed on every access, so nothing is cached and a
 * copy with changed fields formats the new values. The status and the cause code are never shown
 * raw: the status becomes a flag and the cause becomes a string resource.
 */
package it.brirevio.sara.network.model.response

import app.constants.DateConstants
import app.constants.LocaleCodesPrimary
import it.brirevio.sara.R
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.formatCurrency
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class PaymentDTO(
    @SerializedName("idPolizza")
    val idPolizza: String?,
    @SerializedName("idTitolo")
    val idTitolo: String?,
    @SerializedName("causale")
    private val causale: String?,
    @SerializedName("frazionamento")
    private val frazionamento: String?,
    @SerializedName("stato")
    val stato: String?,
    @SerializedName("dataIncasso")
    val dataIncasso: Long?,
    @SerializedName("dataScadenza")
    private val dataScadenza: Long?,
    @SerializedName("dataInizioCopertura")
    private val dataInizioCopertura: Long?,
    @SerializedName("importo")
    private val importo: BigDecimal?,
    @SerializedName("costoTesseraACI")
    val costoTesseraAci: BigDecimal?,
    @SerializedName("costoServiziTelematici")
    val costoServiziTelematici: BigDecimal?,
    @SerializedName("importoTotale")
    val importoTotale: BigDecimal?,
) {
    /**
     * The cause code is looked up in LocaleCodesPrimary.codeMap. If the cause is null or the map
     * has no entry for it, the text falls back to R.string.payments_activity_payment_to.
     */
    val causaleResId: Int get() = causale?.let { (LocaleCodesPrimary.codeMap[it] as Int?) } ?: R.string.payments_activity_payment_to
        
    val dataIncassoText: String? get() = DateFormatUtils.formatDayMonthAndYearWithSlash(dataIncasso)
    val dataInizioCoperturaText: String? get() = DateFormatUtils.formatDayMonthAndYearWithSlash(dataInizioCopertura)
    /**
     * A null amount yields an empty string rather than null, so views can bind it directly.
     */
    val importoText: String
        get() = (importo?.formatCurrency?.plus(" \u20ac")) ?: ""
    /**
     * Unlike the other amount texts, the total gets no euro suffix.
     */
    val importoTotaleText: String
        get() = (importoTotale?.formatCurrency) ?: ""
    val costoTesseraAciText: String
        get() = (costoTesseraAci?.formatCurrency?.plus(" \u20ac")) ?: ""
    val costoServiziTelematiciText: String
        get() = (costoServiziTelematici?.formatCurrency?.plus(" \u20ac")) ?: ""

    /**
     * A null status counts as not collected. The match ignores case, so "INCASSATO" also counts.
     */
    val isIncassato: Boolean get() = if(stato != null) stato.equals("Incassato", ignoreCase = true) else false

    // An expiry beyond the threshold marks a whole-life policy
    val dataScadenzaText: String?
        get() = if (dataScadenza?.let { it > DateConstants.FAR_FUTURE_MILLIS } == true) "VITA INTERA" else DateFormatUtils.formatDayMonthAndYearWithSlash(dataScadenza)
}
