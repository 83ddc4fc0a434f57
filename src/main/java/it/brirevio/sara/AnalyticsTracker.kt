/*
 * Builds Firebase Analytics events: each log method starts from addCommonParams, adds its own
 * category, action and label keys, sends the bundle through firebaseAnalytics.logEvent and echoes
 * it to Logcat. deviceId, customerId and session are mutable state read on every call, so they
 * must be set before logging or those fields go out as empty strings. buildPolicyBundle prepares a
 * caller bundle describing an asset and its policy, which can then be passed to logClick,
 * logNavigation or logEvent.
 */
package it.brirevio.sara

import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.home.combine.sha256Hex
import app.ui.model.Asset
import com.google.firebase.analytics.FirebaseAnalytics
import it.brirevio.sara.preferences.PreferencesRepository
import java.util.Date

class AnalyticsTracker(
    val application: Application,
    val firebaseAnalytics: FirebaseAnalytics,
    preferencesRepository: PreferencesRepository
) {

    var deviceId: String? = null

    var customerId: String? = null

    var session: String? = null

    /**
     * Writes into the given bundle itself and returns that same instance, so the caller's bundle
     * gains these keys and loses any of its own values stored under the same names; with null a
     * fresh Bundle is used. event_date holds the current epoch milliseconds as text.
     */
    fun addCommonParams(bundle: Bundle?): Bundle {
        val parameters = bundle ?: Bundle()

        parameters.putString("event_date", Date().time.toString())
        parameters.putString("version", "1")
        parameters.putString("device_id", deviceId ?: "")
        parameters.putString("customer_id", customerId ?: "")
        parameters.putString("session", session ?: "")
        parameters.putString("platform", "Android")
        parameters.putString("os_version", Build.VERSION.RELEASE)
        parameters.putString("build_version", "260225092")
        parameters.putString("app_version", "4.3.7")
        return parameters
    }

    fun logError(url: String?, code: Int?, message: String?, uuid: String?) {
        val parameters = addCommonParams(null)
        parameters.putString("event_category", "Api")
        parameters.putString("event_action", "Api")
        parameters.putString("event_label", url?.let { Uri.parse(it).path })
        parameters.putString("api_code", code?.toString() ?: "")
        parameters.putString("description", message ?: "")
        parameters.putString("tracking_id", uuid ?: "")
        firebaseAnalytics.logEvent("SaraConMe_Error", parameters)
        Log.d(TAG, parameters.toString())
        Log.d(TAG, "logEvent [SaraConMe_Error], $parameters")
    }

    fun logClick(bundle: Bundle?, itemName: String?) {
        // Keys put after addCommonParams overwrite same-named keys in the caller's bundle, so a
        // caller cannot override category, action or label here; logNavigation below works the
        // same way.
        val parameters = addCommonParams(bundle)
        parameters.putString("event_category", "Azione")
        parameters.putString("event_action", "Click")
        parameters.putString("event_label", itemName)
        firebaseAnalytics.logEvent("SaraConMe_Event", parameters)
        Log.d(TAG, "logEvent [$itemName], $parameters")
    }

    fun logNavigation(bundle: Bundle?, itemName: String?) {
        val parameters = addCommonParams(bundle)
        parameters.putString("event_category", "Navigazione")
        parameters.putString("event_action", "View")
        parameters.putString("event_label", itemName)
        firebaseAnalytics.logEvent("SaraConMe_Event", parameters)
        Log.d(TAG, "logEvent [$itemName], $parameters")
    }

    /** An outcome (e.g. "allow_marketing_consent") under the app's event name, as logClick does. */
    fun logEvent(bundle: Bundle?, itemName: String?) {
        // Unlike logClick and logNavigation, no event_category or event_action is set, so those
        // keys appear only if the caller's bundle already holds them.
        val parameters = addCommonParams(bundle)
        parameters.putString("event_label", itemName)
        firebaseAnalytics.logEvent("SaraConMe_Event", parameters)
        Log.d(TAG, "logEvent [$itemName], $parameters")
    }

    /** The same with the name first, as the consent page calls it. */
    fun logEvent(itemName: String, bundle: Bundle?) = logEvent(bundle, itemName)

    companion object {
        @JvmField val TAG: String = AnalyticsTracker::class.java.simpleName

        fun buildPolicyBundle(asset: Asset?): Bundle {
            val bundle = Bundle()
            // A null asset returns an empty Bundle, so callers still get a non-null bundle to pass
            // on.
            asset?.let {
                val policy = it.policy
                // Identifiers are passed through sha256Hex before logging; a missing policy or
                // idSara yields an empty string rather than an absent key.
                val insuranceId = policy?.idSara?.let { id ->
                    id.sha256Hex()
                }.orEmpty()
                bundle.putString("insurance_id", insuranceId)
                bundle.putString("insurance_name", policy?.nomePolizza.orEmpty())
                val assetId = it.idSara?.let { id ->
                    id.sha256Hex()
                }.orEmpty()
                bundle.putString("asset", assetId)
                // Mapped by the position of the asset type constant
                val assetType = when (it.type.ordinal) {
                    0 -> "Veicoli"
                    1 -> "Persone"
                    2 -> "Fabbricati"
                    else -> "Altro"
                }
                bundle.putString("asset_type", assetType)
            }
            return bundle
        }
    }
}
