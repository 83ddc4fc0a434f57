package app.databinding

import android.content.Context
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.color.ColorTools
import app.integrity.protocol.ProtocolEvent
import app.ui.RootBinding
import app.ui.ViewUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import io.didomi.sdk.ConsentToken
import io.didomi.sdk.Log
import io.didomi.sdk.q4_2
import java.io.Reader
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import v4.ThemeAttributes

/**
 * Helpers for consent payloads, event bundles, view checks, theme attributes, colors and readers.
 */
object ConsentUtils : RootBinding {
    /**
     * Convert a set of string IDs into a JSON array.
     * IDs of up to five digits become numbers, all others stay strings.
     */
    @JvmStatic
    fun Set<String>.toIdArray() = JsonArray().apply {
        // IDs of one to five ASCII digits become JSON numbers, all others stay strings; {"7",
        // "1042", "abc", "123456"} gives [7, 1042, "abc", "123456"].
        this@toIdArray.forEach { id ->
            if (id.matches("^[0-9]{1,5}$".toRegex())) {
                try {
                    this.add(JsonPrimitive(id.toInt()))
                    // Skips the string fallback below, so each ID is added exactly once.
                    return@forEach
                } catch (e: NumberFormatException) {
                    Log.e("Invalid vendor id", e)
                }
            }
            this.add(JsonPrimitive(id))
        }
    }

    @JvmStatic
    fun ArrayList<ProtocolEvent>.toEventBundles(): ArrayList<BaseBundle> {
        // One bundle per event, in list order; an empty list gives an empty list.
        val eventBundles = ArrayList<BaseBundle>()

        this.forEach {
            val eventBundle = Bundle()
            eventBundle.putInt("event_type", it.eventType())
            eventBundle.putLong("event_timestamp", it.timestamp())

            eventBundles.add(eventBundle)
        }

        return eventBundles
    }

    @JvmStatic
    fun buildQueryString(
        consentToken: ConsentToken,
        noticeId: String,
        appId: String
    ): String {
        // The pattern prints a literal 'Z', so the formatter must be set to UTC for that suffix to
        // hold; Locale.ENGLISH keeps the digits ASCII on any device locale.
        val createDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

        // All eight key sets go through toIdArray, so numeric keys of up to five digits serialize
        // as numbers and the rest as strings.
        val enabledPurposes = consentToken
            .enabledPurposes
            .keys
            .toSet()
            .toIdArray()

        val disabledPurposes = consentToken
            .disabledPurposes
            .keys
            .toSet()
            .toIdArray()

        val enabledLegitimatePurposes = consentToken
            .enabledLegitimatePurposes
            .keys
            .toSet()
            .toIdArray()

        val disabledLegitimatePurposes = consentToken
            .disabledLegitimatePurposes
            .keys
            .toSet()
            .toIdArray()

        val enabledVendors = consentToken
            .enabledVendors
            .keys
            .toSet()
            .toIdArray()

        val disabledVendors = consentToken
            .disabledVendors
            .keys
            .toSet()
            .toIdArray()

        val enabledLegitimateVendors = consentToken
            .enabledLegitimateVendors
            .keys
            .toSet()
            .toIdArray()

        val disabledLegitimateVendors = consentToken
            .disabledLegitimateVendors
            .keys
            .toSet()
            .toIdArray()

        // Both timestamps use the same UTC format, with seconds precision and no milliseconds.
        val created = createDateFormat.format(consentToken.created)
        val updated = createDateFormat.format(consentToken.updated)

        // The arguments are positional, so their order must match the parameter order of q4_2.
        val payloadJson = q4_2(
            enabledPurposes,
            disabledPurposes,
            enabledLegitimatePurposes,
            disabledLegitimatePurposes,
            enabledVendors,
            disabledVendors,
            enabledLegitimateVendors,
            disabledLegitimateVendors,
            appId,
            created,
            updated,
            noticeId
        )
        // Any serialization failure gives an empty string instead of an exception, so callers must
        // handle "".
        return try {
            Gson().toJson(payloadJson)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Throws if one of the required child views is missing.
     */
    @JvmStatic
    fun View.requireViews() {
        // Checks run in order and the first missing child throws, with its resource name in the
        // message.
        if (ViewUtils.findChildById(this, 2131362652) == null)
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(2131362652)))

        if (ViewUtils.findChildById(this, 2131362653) == null)
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(2131362653)))

        if (ViewUtils.findChildById(this, 2131362654) == null)
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(2131362654)))

        // The root view must be a ConstraintLayout.
        this as ConstraintLayout
    }

    /**
     * Resolves data from a theme attribute as an Integer.
     *
     * @param context The context used to resolve the attribute.
     * @param attr The theme attribute resource ID.
     * @param defaultData The default value if the attribute is not found.
     * @return The resolved data or the default value.
     */
    @JvmStatic
    fun resolveAttrData(context: Context, @AttrRes attr: Int, defaultData: Int): Int {
        val typedValue = ThemeAttributes.resolve(context, attr)
        // Falls back to defaultData only when the attribute does not resolve.
        return typedValue?.data ?: defaultData
    }

    /**
     * Resolves data from a theme attribute of a view as an Integer.
     *
     * @param view The view used to resolve the attribute.
     * @param attr The theme attribute resource ID.
     * @return The resolved data.
     */
    @JvmStatic
    fun resolveViewAttr(view: View, @AttrRes attr: Int): Int {
        // Unlike resolveAttrData, there is no default here; the view's canonical class name is
        // passed along with the attribute.
        return ThemeAttributes.resolveOrThrow(
            view.context,
            attr,
            view.javaClass.canonicalName
        )
    }

    /**
     * Checks if a color is light based on its luminance.
     *
     * @param color The color to check.
     * @return Whether the color is light.
     */
    @JvmStatic
    fun isLightColor(@ColorInt color: Int): Boolean {
        // A color value of 0 is never light and skips the luminance call; the threshold is
        // strictly above 0.5.
        return color != 0 && (ColorTools.calculateLuminance(color) > 0.5)
    }

    /**
     * Applies an alpha overlay to a background color with a given overlay color and alpha value.
     *
     * @param backgroundColor The background color.
     * @param overlayColor The overlay color.
     * @param alpha The alpha value of the overlay color.
     * @return The resulting color after applying the overlay.
     */
    @JvmStatic
    fun applyAlphaOverlay(
        @ColorInt backgroundColor: Int,
        @ColorInt overlayColor: Int,
        alpha: Float
    ): Int {
        // alpha scales the overlay's own alpha and should be in 0..1; overlay alpha 255 with alpha
        // 0.5 gives round(127.5) = 128.
        val alphaApplied = Math.round(Color.alpha(overlayColor) * alpha)
        return ColorTools.compositeColors(
            ColorTools.setAlphaComponent(overlayColor, alphaApplied), backgroundColor)
    }

    @JvmStatic
    fun Reader.readAll(): String {
        val sb = StringWriter()
        val buffer = CharArray(8192)
        var bytesRead = read(buffer)
        // read returns -1 only at end of stream, so an empty reader gives "". The reader is not
        // closed here.
        while (bytesRead >= 0) {
            sb.write(buffer, 0, bytesRead)
            bytesRead = read(buffer)
        }
        return sb.toString()
    }
}
