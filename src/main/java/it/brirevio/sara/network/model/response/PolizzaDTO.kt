package it.brirevio.sara.network.model.response

import app.constants.DateConstants
import com.google.gson.annotations.SerializedName
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.DateFormatUtils
import java.math.BigDecimal

/**
 * Data Transfer Object for polizza from API
 */
data class PolizzaDTO(
    @field:SerializedName("idSara")
    val idSara: String?,

    @field:SerializedName("idSF")
    val idSF: String?,

    @field:SerializedName("numeroContratto")
    val numeroContratto: String?,

    @field:SerializedName("nomePolizza")
    val nomePolizza: String?,

    @field:SerializedName("codicePolizza")
    val codicePolizza: String?,

    @field:SerializedName("codiceVersioneProdotto")
    val codiceVersioneProdotto: String?,

    @field:SerializedName("stato")
    val stato: String?,

    @field:SerializedName("dataEmissione")
    val dataEmissione: Long?,

    @field:SerializedName("dataScadenza")
    val dataScadenza: Long?,

    @field:SerializedName("dataDecorrenza")
    val dataDecorrenza: Long?,

    @field:SerializedName("personaAssicurata")
    val personaAssicurata: String?,

    @field:SerializedName("ramoPolizza")
    val ramoPolizza: String?,

    @field:SerializedName("inScadenza")
    val inScadenza: Int?,

    @field:SerializedName("statoScadenza")
    val statoScadenza: Int?,

    @field:SerializedName("giorniScadenza")
    val giorniScadenza: Int?,

    @field:SerializedName("giorniEffettiviScadenza")
    val giorniEffettiviScadenza: Int?,

    @field:SerializedName("divisione")
    val divisione: String?,

    @field:SerializedName("polizzaInTrattenuta")
    val polizzaInTrattenuta: Int?,

    @field:SerializedName("totalePremioAnnuo")
    val totalePremioAnnuo: BigDecimal?,

    @field:SerializedName("capitaleAssicurato")
    val capitaleAssicurato: BigDecimal?,

    @field:SerializedName("valoreDiRiscatto")
    val valoreDiRiscatto: BigDecimal?,

    @field:SerializedName("dataDiRiscatto")
    val dataDiRiscatto: Long?,

    @field:SerializedName("beneficiarioVita")
    val beneficiarioVita: String?,

    @field:SerializedName("beneficiarioMorte")
    val beneficiarioMorte: String?,

    @field:SerializedName("isOffertaModulare")
    val isOffertaModulare: Boolean?,

    @field:SerializedName("tipoPolizza")
    val tipoPolizza: String?,

    @field:SerializedName("numeroTesseraAci")
    val numeroTesseraAci: String?,

    @field:SerializedName("dataProssimaRata")
    val dataProssimaRata: Long?,

    @field:SerializedName("dataEffettoUltimoRinnovo")
    val dataEffettoUltimoRinnovo: Long?,

    @field:SerializedName("codiceFrazionamento")
    val codiceFrazionamento: String?,

    @field:SerializedName("insured")
    val insured: Boolean?
) {
    /**
     * Get StatoPolizza enum from string value.
     */
    val statoPolizza: StatoPolizza?
        get() {
        // Matching is exact and case-sensitive. Multi-word states use a space, not an underscore,
        // so "IN_DISDETTA" maps to null.
        return when (stato) {
            "ATTIVO" -> StatoPolizza.ATTIVO
            "SOSPESO" -> StatoPolizza.SOSPESO
            "DISDETTATO" -> StatoPolizza.DISDETTATO
            "IN DISDETTA" -> StatoPolizza.IN_DISDETTA
            "EMESSO" -> StatoPolizza.EMESSO
            "SOSTITUITO" -> StatoPolizza.SOSTITUITO
            "NON ATTIVO" -> StatoPolizza.NON_ATTIVO
            "STORNATO" -> StatoPolizza.STORNATO
            else -> null
        }
    }

    /**
     * Get StatoScadenza enum from int code.
     */
    fun getStatoScadenzaType(): StatoScadenza? {
        // Codes outside 0–5, and null, give null rather than a default.
        return when (statoScadenza) {
            0 -> StatoScadenza.IN_TRATTENUTA
            1 -> StatoScadenza.NON_ANCORA_PAGABILE
            2 -> StatoScadenza.PAGABILE_PRIMA
            3 -> StatoScadenza.PAGABILE_DOPO
            4 -> StatoScadenza.ACQUISTO_DA_PAGARE
            5 -> StatoScadenza.VERSAMENTO_AGGIUNTIVO
            else -> null
        }
    }

    /** String resource id for display label of this policy status. */
    fun getStatoLabelResId(): Int {
        // inScadenza only changes the label for ATTIVO and EMESSO policies, where 4 maps to
        // "matura". Any other code, including null, falls back to the active title. An
        // unrecognised or null status gets the unknown title.
        return when (statoPolizza) {
            StatoPolizza.ATTIVO, StatoPolizza.EMESSO -> when (inScadenza) {
                1 -> R.string.polizza_testi_in_scadenza_uno
                2 -> R.string.polizza_testi_in_scadenza_due
                3 -> R.string.polizza_testi_in_scadenza_tre
                4 -> R.string.polizza_testi_in_scadenza_matura
                else -> R.string.polizze_active_title
            }
            StatoPolizza.NON_ATTIVO -> R.string.polizze_inactive_title
            StatoPolizza.SOSPESO -> R.string.polizze_suspended_title
            StatoPolizza.SOSTITUITO -> R.string.polizze_replaced_title
            StatoPolizza.STORNATO -> R.string.polizze_annullate_title
            StatoPolizza.IN_DISDETTA -> R.string.polizze_in_disdetta_title
            StatoPolizza.DISDETTATO -> R.string.polizze_disdettate_title
            else -> R.string.polizze_unknown_title
        }
    }

    // Anything other than exactly "VITA", including null, is treated as DANNI.
    fun getTipoPolizzaKind(): TipoPolizza {
        return if (tipoPolizza == "VITA") TipoPolizza.VITA else TipoPolizza.DANNI
    }

    // SOSPESO and IN_DISDETTA count as active, while EMESSO does not.
    fun isActive(): Boolean = statoPolizza in setOf(StatoPolizza.ATTIVO, StatoPolizza.IN_DISDETTA, StatoPolizza.SOSPESO)
    // Unlike isInScadenzaTwo, which needs exactly 2.
    fun isInScadenza(): Boolean = inScadenza != 0 // true for any value other than 0, null included
    fun isSospeso(): Boolean = statoPolizza == StatoPolizza.SOSPESO
    fun isInScadenzaTwo(): Boolean = inScadenza == 2
    fun isUninsuredActive(): Boolean {
        // Both "01" and "1" count as the same ramo. A null insured flag counts as uninsured,
        // because only an explicit true excludes the policy.
        return statoPolizza == StatoPolizza.ATTIVO &&
            (ramoPolizza == "01" || ramoPolizza == "1" || isOffertaModulare == true) &&
            insured != true
    }

    /** Scadenza beyond the far-future limit → treat as lifelong (vita intera). */
    fun isScadenzaBeyondLimit(): Boolean {
        // A missing date is never beyond the limit. A date equal to the limit does not count,
        // because the comparison is strict.
        val d = dataScadenza ?: return false
        return d > DateConstants.FAR_FUTURE_MILLIS
    }

    // statoScadenza codes 2–5 on an ATTIVO or EMESSO policy
    fun isStatoScadenzaAttivo(): Boolean =
        (statoScadenza == 2 || statoScadenza == 3 || statoScadenza == 4 || statoScadenza == 5) &&
            (statoPolizza == StatoPolizza.ATTIVO || statoPolizza == StatoPolizza.EMESSO)

    // Codes 2 and 3 also satisfy isStatoScadenzaAttivo, so a policy can be both pending and
    // attivo.
    fun isStatoScadenzaPending(): Boolean =
        (statoScadenza == 1 || statoScadenza == 2 || statoScadenza == 3) &&
            (statoPolizza == StatoPolizza.ATTIVO || statoPolizza == StatoPolizza.EMESSO)

    // Only the exact string "03" matches, so "3" does not, unlike the ramo check.
    fun isDivisione03(): Boolean = divisione == "03"
    // A null amount gives an empty string, not "0 €".
    fun formatTotalePremioAnnuo(): String = totalePremioAnnuo?.let { AppUtils.formatCurrency(it) + " €" } ?: ""
    fun formatCapitaleAssicurato(): String = capitaleAssicurato?.let { AppUtils.formatCurrency(it) + " €" } ?: ""
    fun formatValoreDiRiscatto(): String = valoreDiRiscatto?.let { AppUtils.formatCurrency(it) + " €" } ?: ""
    fun formatDataDiRiscatto(): String = DateFormatUtils.formatDayMonthAndYearWithSlash(dataDiRiscatto)
    fun formatDataDecorrenza(): String = DateFormatUtils.formatDayMonthAndYearWithSlash(dataDecorrenza)
    fun formatDataProssimaRata(): String = DateFormatUtils.formatDayMonthAndYearWithSlash(dataProssimaRata)

    fun formatDataEffettoUltimoRinnovo(): String =
        DateFormatUtils.formatDayMonthAndYearWithSlash(dataEffettoUltimoRinnovo)

    // dataScadenza beyond the far-future limit = lifelong policy ("VITA INTERA")
    fun getDataScadenzaLabel(): String =
        if (isScadenzaBeyondLimit()) "VITA INTERA"
        else DateFormatUtils.formatDayMonthAndYearWithSlash(dataScadenza)

    // Positive counts get a "- " prefix, zero and negatives print as they are, and null prints a
    // lone dash. For example, 5 gives "- 5", -3 gives "-3" and 0 gives "0".
    fun formatGiorniEffettiviScadenza(): String =
        giorniEffettiviScadenza?.let { if (it > 0) "- $it" else it.toString() } ?: "-"

    /** Fallback chain: numeroContratto → idSara → empty string */
    fun getNumeroContrattoOrDefault(): String = numeroContratto ?: idSara ?: ""

    // polizza (layout item_card_policy_state): the texts of the policy card's rows, in the order of
    // the card. The rows of a life policy (second to sixth, eleventh, thirteenth) show for a person's
    // policy only, and an empty text hides its row.
    fun getSecondButtonText(): String = formatTotalePremioAnnuo()
    fun getThirdButtonText(): String = formatValoreDiRiscatto()
    fun getFourthButtonText(): String = formatCapitaleAssicurato()
    fun getFifthButtonText(): String = formatDataDiRiscatto()
    fun getSixthButtonText(): String? = beneficiarioVita
    fun getSeventhButtonText(): String? = personaAssicurata
    fun getNinthButtonText(): String = getNumeroContrattoOrDefault()
    fun getNinthButtonDescription(): String = getNumeroContrattoOrDefault()
    fun getTenthButtonDescription(): String? = stato
    fun getEleventhButtonText(): String? = beneficiarioMorte
    fun getTwelfthButtonText(): String = getDataScadenzaLabel()
    fun getTwelfthButtonSecondaryText(): String = formatGiorniEffettiviScadenza()
    fun getThirteenthButtonText(): String = formatDataProssimaRata()
    fun getLabelFirstText(): String = formatDataDecorrenza()
    fun getLabelSecondText(): String = formatDataEffettoUltimoRinnovo()
    fun getLabelThirdText(): String? = numeroTesseraAci
}
