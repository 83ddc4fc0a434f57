package it.brirevio.sara.network.model.response

import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.DateFormatUtils
import com.google.gson.annotations.SerializedName as JsonKey

import java.util.Date

/**
 * Every field has a default, so a partial payload still builds. apertura_link_in_app defaults to
 * true, so a landing URL is passed through AppUtils.buildLinkUrl unless the flag is false. A blank
 * landingUrl counts as missing.
 */
data class PromoDTO(
    @JsonKey("id") val id: String? = null,
    @JsonKey("tipoPromozione") val tipoPromozione: String? = null,
    @JsonKey("numeroPolizza") private val numeroPolizza: String? = null,
    @JsonKey("tipoCTA") private val tipoCTA: String? = null,
    @JsonKey("dataScadenza") private val dataScadenza: Long? = null,
    @JsonKey("dataUltimoUtilizzo") private val dataUltimoUtilizzo: Long? = null,
    @JsonKey("utilizzata") public var utilizzata: Boolean? = null,
    @JsonKey("voucherAmazon") private val voucherAmazon: String? = null,
    @JsonKey("codiceProdotto") private val codiceProdotto: String? = null,
    @JsonKey("titolo") val titolo: String? = null,
    @JsonKey("immagine") private val immagine: String? = null,
    @JsonKey("immagineBanner") private val immagineBanner: String? = null,
    @JsonKey("descrizione") val descrizione: String? = null,
    @JsonKey("landingUrl") private val landingUrl: String? = null,
    @JsonKey("apertura_link_in_app") private val apertura_link_in_app: Boolean? = true
) {

    // Without a landing URL the promo opens its native detail screen
    fun getDeepLink(): String? =
        if (landingUrl == null || landingUrl.isBlank()) "saraconme://view/native/promoDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&id=$id"
        else if (apertura_link_in_app == true) AppUtils.buildLinkUrl(
            2,
            landingUrl,
            null
        )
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
