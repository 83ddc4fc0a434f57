/*
 * Stateless helpers shared across the app: map-marker bitmaps, dp-to-pixel scaling, alert titles
 * and messages by BeneType, Italian currency formatting, runtime-permission checks, and building
 * the User-Agent header and in-app web view deep links. Every member depends only on its arguments
 * and the Application, Context or Fragment passed in, so calls can come in any order. ImageLoader
 * calls getUserAgent for each image request, and FileUtils calls dpToPx to size decoded bitmaps.
 */
package it.brirevio.sara.utils

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import it.brirevio.sara.R
import app.ui.model.BeneType
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Locale

object AppUtils {

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): BitmapDescriptor? {
        // A null drawable yields null; otherwise the drawable is drawn at its intrinsic size onto
        // a new ARGB_8888 bitmap so the map library can use it as a marker icon.
        drawable?.let {
            // Bounds must be set before draw, or the drawable paints into an empty rectangle.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap =
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        } ?: run { return null }
    }

    fun dpToPx(application: Application, dp: Float): Float {
        // Scales by the display density factor, so 24 dp at density 2.0 gives 48.0 px; the result
        // is not rounded.
        val density = application.resources.displayMetrics.density
        return dp * density
    }

    /**
    * Costruisce il titolo per gli avvisi in base alla categoria
    * */
    fun getTitleForKind(application: Application, kind: BeneType) =
        when (kind) {
            // Only FUEL, CHARGING and PHARMACY have their own title; every other kind gets the
            // generic waypoint string.
            BeneType.FUEL -> application.getString(R.string.fuel)
            BeneType.CHARGING -> application.getString(R.string.charging_voucher)
            BeneType.PHARMACY -> application.getString(R.string.benefit_pharmacies)
            else -> application.getString(R.string.title_waypoint)
        }

    /**
    * Costruisce l'url per la navigazione delle mappe
    * */
    @JvmStatic
    fun getDirectionsUrl(latitude: Double, longitude: Double)
    = "http://maps.google.com/maps?daddr=$latitude,$longitude"

    /**
    * Costruisce il messaggio per gli avvisi in base alla categoria
    * @param application l'applicazione
    * @param kind la categoria del rifornimento
    * @return il messaggio corrispondente alla categoria
    * */
    fun getMessageForKind(application: Application, kind: BeneType) =
        when (kind) {
            BeneType.FUEL -> application.getString(R.string.dialog_supply_alert_message_fuel)
            BeneType.CHARGING -> application.getString(R.string.dialog_supply_alert_message_charging_voucher)
            BeneType.PHARMACY -> application.getString(R.string.dialog_supply_alert_message_pharmacy)
            else -> application.getString(R.string.dialog_supply_alert_message_default)
        }

    /**
    * Costruisce la stringa dell'User Agent da passare nelle richieste ad app-server
    * */
    fun getUserAgent(): String {
        val APP_NAME = "ExampleApp"
        val PLATFORM = "android"
        val APP_VERSION = "4.3.7"
        val BUILD_NUMBER = "260225092"
        val PREF_DEFAULT_LOCALE = "it_IT"

        val builder = StringBuilder()
            .append("$APP_NAME/")
            .append("com.example.app/")
            .append("$PLATFORM/")
            .append("${Build.VERSION.RELEASE}/")
            .append("$APP_VERSION/")
            .append("$BUILD_NUMBER/")

        // The result ends with language_country from the default locale, such as en_US; if either
        // part is empty, the fixed it_IT value is used instead.
        var language = Locale.getDefault().language
        val country = Locale.getDefault().country
        if (language == null || language.length == 0 ||
            country == null || country.length == 0) {
            language = PREF_DEFAULT_LOCALE
        } else {
            language = "${language}_$country"
        }
        builder.append(language)
        return builder.toString()
    }

    fun buildWebViewDeepLink(nextLink: String? = null, backTitle: String? = null, toolbar: Boolean = false): String {
        val S_PARAM_KEY_URL = "&url="
        // Only the target link is URL-encoded, so a space becomes + and a slash becomes %2F; with
        // no link, the url parameter is left out entirely.
        val url = nextLink?.let { URLEncoder.encode(it, "UTF-8") }?.let { "$S_PARAM_KEY_URL$it" } ?: ""
        // backTitle is appended without encoding, so its text goes into the query exactly as
        // given.
        val b = if (backTitle != null) "&backTitle=$backTitle" else ""
        // The toolbar flag is written as the sso parameter, as the literal true or false.
        return "saraconme://view/native/webviewHybrid?shouldClearNavigationStack=false&shouldAddToBackStack=true" +
            "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true$url$b&sso=${toolbar}"
    }

    /**
     * Before Android Q nothing is checked, and the permission is reported as granted.
     */
    fun hasActivityRecognitionPermission(context: Context): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }

    fun hasPermission(context: Context, permission: String): Boolean = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * An empty array returns true, since all holds when there is nothing to check.
     */
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all { permission ->
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when the permission is currently denied and the system would not show a rationale
     * for it.
     */
    fun isPermissionPermanentlyDenied(fragment: Fragment, permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_DENIED &&
                !fragment.shouldShowRequestPermissionRationale(permission)


    fun formatCurrency(value: BigDecimal): String {
        // The Italian locale uses a dot for grouping and a comma for decimals, and
        // RoundingMode.DOWN truncates toward zero, so 1234.567 becomes 1.234,56 and -1.239 becomes
        // -1,23.
        val formatter = NumberFormat.getInstance(Locale.ITALIAN)
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 2
        formatter.roundingMode = RoundingMode.DOWN
        formatter.isGroupingUsed = true
        return formatter.format(value)
    }



    @JvmStatic
    /** sinistro: the title of a service the customer already has, with the locked text after it. */
    fun formatTitleWithLock(title: String, lockedText: String): String = "$title ($lockedText)"

    /**
     * Replaces only line-feed characters, so a, newline, b becomes "a b"; carriage returns are
     * kept.
     */
    fun String.flattenNewlines(): String = this.replace("\n", " ")
}
