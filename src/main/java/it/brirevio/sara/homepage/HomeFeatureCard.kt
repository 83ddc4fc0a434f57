/*
 * Models one home-screen feature card as a set of mutable fields that FeatureListBuilder fills
 * through apply; each nested subclass differs only in the iconRes it passes. resolveLink combines
 * the stored deepLink, featureKey, sponsored, question, answer and isNew into the final link.
 * buildViewUrl builds a native route to the info page for the card's runtime type. The runtime
 * simple class name also keys the shown preference in FeatureListBuilder, so renaming a subclass
 * changes both.
 */
package it.brirevio.sara.homepage

import app.deeplink.UrlUtils
import it.brirevio.sara.utils.AppUtils

sealed class HomeFeatureCard(val iconRes: Int) {
    /** The name the home menu shows for the card. */
    @JvmField
    var label: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var featureKey: String? = null
    @JvmField
    var category: String? = null
    /**
     * Non-null, unlike the other text fields. The custom card fills it from titolo.orEmpty(), and
     * the other built cards fill it from resource strings.
     */
    var subtitle: String = ""
    @JvmField
    var headline: String? = null
    @JvmField
    var description: String? = ""
    var deepLink: String? = null
    @JvmField
    var detailText: String? = ""
    @JvmField
    var iconUrl: String? = null
    @JvmField
    var actionLabel: String? = ""
    @JvmField
    var extra: String? = ""
    @JvmField
    var badge: String? = null
    @JvmField
    var note: String? = null
    @JvmField
    var shown = false
    @JvmField
    var enabled = false
    @JvmField
    var pinned = false
    @JvmField
    var isNew = false
    @JvmField
    var question: String? = null
    @JvmField
    var answer: String? = null
    @JvmField
    var sponsored = false

    fun resolveLink(applicationLabel: String?): String? {
        val dl = deepLink
        // For example, the radio route comes back with backTitle set to applicationLabel and is
        // never wrapped, even when isNew is true.
        if (dl != null && dl.startsWith("saraconme://")) {
            return UrlUtils.appendQueryParam(dl, "backTitle", applicationLabel)
        }
        // A null deepLink yields null, so the card has no target.
        var url = deepLink ?: return null
        // Only custom cards marked sponsored get q and a, and a null or blank value is skipped on
        // its own; for example, a set question with a blank answer adds only q.
        if (featureKey?.contains("custom") == true && sponsored == true) {
            if (question != null && !question!!.isBlank()) {
                url = UrlUtils.appendQueryParam(url, "q", question)
            }
            if (answer != null && !answer!!.isBlank()) {
                url = UrlUtils.appendQueryParam(url, "a", answer)
            }
        }


        // When isNew is set, the final URL is passed through AppUtils before being returned
        return if (isNew) {
            AppUtils.buildWebViewDeepLink(url, applicationLabel)
        } else {
            url
        }
    }

    fun buildViewUrl(): String {
        val type = this::class.simpleName
        // For example, a CustomFeatureCard with category "auto" ends with
        // &type=CustomFeatureCard&category=auto, and without a category the URL ends at the type.
        val pathSuffix = if (category != null) "&category=$category" else ""

        return buildString {
            append("saraconme://view/native/newFeatureInfo")
            append("?shouldClearNavigationStack=false")
            append("&shouldAddToBackStack=true")
            append("&shouldUseRightEnterAnimation=true")
            append("&shouldOpenNewFragment=true")
            append("&type=")
            append(type)
            append(pathSuffix)
        }
    }

    class CustomFeatureCard : HomeFeatureCard(2131231123)
    class EvChargingCard : HomeFeatureCard(2131231345)
    class DrivingDistractionCard : HomeFeatureCard(2131231347)
    class TowTruckRequestCard : HomeFeatureCard(2131231351)
    class WeatherAlertCard : HomeFeatureCard(2131231348)
    class TrafficOverVoiceCard : HomeFeatureCard(2131231349)
    class PromoCard : HomeFeatureCard(2131231157)
    class FreeWheelCard : HomeFeatureCard(2131231321)
    class DrivingScoreCard : HomeFeatureCard(2131231354)
    class DeadlinesCard : HomeFeatureCard(2131231346)
    class SaraPassCard : HomeFeatureCard(2131231355)
    class BicycleRegistryCard : HomeFeatureCard(2131231352)
    class AciRadioCard : HomeFeatureCard(2131231343)
    class FindVehicleCard : HomeFeatureCard(2131231350)
    class CarTaxPaymentCard : HomeFeatureCard(2131231344)
}
