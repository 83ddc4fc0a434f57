package it.brirevio.sara.network.model.response

import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.DateFormatUtils
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every field has a default, so a partial payload still builds. apertura_link_in_app defaults to
 * true, so a landing URL is passed through AppUtils.buildWebViewDeepLink unless the flag is false. A blank
 * landingUrl counts as missing.
 */
data class PromoDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("tipoPromozione") val tipoPromozione: String? = null,
    @SerializedName("numeroPolizza") private val numeroPolizza: String? = null,
    @SerializedName("tipoCTA") private val tipoCTA: String? = null,
    @SerializedName("dataScadenza") private val dataScadenza: Long? = null,
    @SerializedName("dataUltimoUtilizzo") private val dataUltimoUtilizzo: Long? = null,
    @SerializedName("utilizzata") public var utilizzata: Boolean? = null,
    @SerializedName("voucherAmazon") private val voucherAmazon: String? = null,
    @SerializedName("codiceProdotto") private val codiceProdotto: String? = null,
    @SerializedName("titolo") val titolo: String? = null,
    @SerializedName("immagine") private val immagine: String? = null,
    @SerializedName("immagineBanner") private val immagineBanner: String? = null,
    @SerializedName("descrizione") val descrizione: String? = null,
    @SerializedName("landingUrl") private val landingUrl: String? = null,
    @SerializedName("apertura_link_in_app") private val apertura_link_in_app: Boolean? = true
) {

    // Without a landing URL the promo opens its native detail screen
    fun getDeepLink(): String? =
        if (landingUrl == null || landingUrl.isBlank()) "saraconme://view/native/promoDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&id=$id"
        else if (apertura_link_in_app == true) AppUtils.buildWebViewDeepLink(landingUrl)
        else landingUrl

    /**
     * Formats dataScadenza with slashes; a null expiry is passed on as it is.
     */
    fun getFormattedDataScadenza(): String {
        DateFormatUtils.localizedDateFormat
        return DateFormatUtils.formatDayMonthAndYearWithSlash(
            dataScadenza
        )
    }

    /**
     * Always prefixes "-": if daysBetween returns 5, the result is "-5". A null dataScadenza
     * compares now with now.
     */
    fun getExpiryDelta(): String {
        return "-" + DateFormatUtils.daysBetween(
            Date(),
            if ((dataScadenza != null)) Date(dataScadenza) else Date()
        )
    }
}
