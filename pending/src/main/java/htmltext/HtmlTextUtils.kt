/*
 * Converts strings for display and serves as a Gson ObjectConstructor that returns concurrent
 * sorted maps. parseHtml picks one of two Spanned paths: text with any angle-bracket tag goes
 * through parseListHtml, and other text goes through markdownListsToSpanned. Both paths emit
 * custom <ul-tag>, <ol-tag> or <li-tag> names and pass a p7_2 to fromHtml as the tag handler.
 * getContrastTextColor depends on parseColor. The other helpers stand alone: changeCase, the
 * view-tree callback walk, and the byte escaper.
 */
package htmltext

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.core.view.allViews
import com.google.android.gms.internal.measurement.e3_2
import com.google.gson.internal.ObjectConstructor
import io.didomi.sdk.Log
import io.didomi.sdk.k6_2
import io.didomi.sdk.l8_2
import io.didomi.sdk.p7_2
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap

object HtmlTextUtils : ObjectConstructor<Any> {

    // White text for valid colours with low contrast against black, black text otherwise
    @JvmStatic
    fun getContrastTextColor(color: String): String {
        // Only six-digit hex colours can get white text; "#fff" fails the pattern and gets
        // "#000000". For "#000000", the ratio against -16777216 is 1, below 4.5, so the result is
        // "#ffffff".
        val needsLightText =
            color.matches(Regex("#[0-9a-f]{6}", RegexOption.IGNORE_CASE)) &&
                    (androidx.core.graphics.ColorUtils.calculateContrast(parseColor(color), -16777216) < 4.5)

        return if (needsLightText) "#ffffff" else "#000000"
    }

    @JvmStatic
    fun changeCase(
        str: String,
        transformation: l8_2,
        locale: Locale
    ): String {
        // Whitespace-only input also returns "". A transformation other than the two cases returns
        // the string unchanged.
        return when {
            str.isBlank() -> ""
            transformation == l8_2.UPPER_CASE -> str.uppercase(locale)
            transformation == l8_2.LOWER_CASE -> str.lowercase(locale)
            else -> str.toString()
        }
    }

    @JvmStatic
    fun parseColor(colorString: String): Int {
        val pattern = Regex("#[0-9a-f][0-9a-f][0-9a-f]", RegexOption.IGNORE_CASE)
        val normalized = when {
            colorString.matches(pattern) -> {
                // Each digit is doubled, so "#aBc" becomes "#aaBBcc".
                colorString.replace(Regex("""#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])"""), "#$1$1$2$2$3$3")
            }
            // Eight-digit hex, colour names and any other format fall through to the fixed
            // fallback colour.
            colorString.matches(Regex("#[0-9a-f]{6}", RegexOption.IGNORE_CASE)) -> colorString
            else -> "#05687b"
        }
        return try {
            Color.parseColor(normalized)
        } catch (e: Exception) {
            Log.e("Error parsing color $colorString")
            Color.parseColor("#05687b")
        }
    }

    @JvmStatic
    fun invokeViewCallbacks(view: View) {
        // allViews yields the view itself and every descendant. A view without a holder gets an
        // empty one stored under the tag, so later calls reuse it.
        view.allViews.forEach { childView ->
            var callbackHolder = childView.getTag(2131362980) as CallbackHolder?
            if (callbackHolder == null) {
                callbackHolder = CallbackHolder()
                childView.setTag(2131362980, callbackHolder)
            }
            val callbacks = callbackHolder.callbacks
            // Callbacks run from the last in the list to the first.
            for (index in callbacks.lastIndex downTo 0) {
                callbacks[index].trigger()
            }
        }
    }

    @JvmStatic
    fun String.htmlToSpanned(): Spanned =
        androidx.core.text.HtmlCompat.fromHtml(this.trim(), 0).trim() as Spanned

    @JvmStatic
    val String.parseListHtml: Spanned
        get() {
            // Each k6_2 marker becomes a custom tag name. fromHtml does not handle unknown tags
            // itself and hands them to the p7_2 tag handler.
            val html = this.replace(k6_2.d, "<li-tag>")
                .replace(k6_2.e, "</li-tag>")
                .replace(k6_2.f, "<ul-tag>")
                .replace(k6_2.g, "</ul-tag>")
                .replace(k6_2.h, "<ol-tag>")
                .replace(k6_2.i, "</ol-tag>")
                .trim()

            // API 24 and above go through HtmlCompat with flags 0; older versions use the legacy
            // Html.fromHtml overload.
            val spanned = if (Build.VERSION.SDK_INT >= 24) {
                androidx.core.text.HtmlCompat.fromHtml(html, 0, null, p7_2())
            } else {
                Html.fromHtml(html, null, p7_2())
            }
            return spanned.trim() as Spanned
        }

    @JvmStatic
    fun String.parseHtml(): Spanned =
        if (this.contains(Regex("<.*?>"))) this.parseListHtml else this.markdownListsToSpanned() as Spanned

    // Lines starting with "*" become list items, grouped into lists; other lines end with a line break
    @JvmStatic
    fun String?.markdownListsToSpanned(): CharSequence {
        // Null input becomes "". For the lines "Intro", "* a", "* b" and "end", the result is
        // "Intro<ul-tag><li-tag>a</li-tag><li-tag>b</li-tag></ul-tag>end<br />".
        val str: String = this?.split("\n")
            ?.let { lines ->
                lines.mapIndexed { index, item ->
                    val isNextItem = index < lines.lastIndex &&
                            lines[index + 1].trim().startsWith("*")
                    if (item.trim().startsWith("*")) {
                        // Every asterisk in the line is removed, not just the leading one, so "*
                        // 5*3" becomes "53".
                        var newItem = "<li-tag>${item.replace("*", "").trim()}</li-tag>"
                        if (index == 0 || !lines[index - 1].trim().startsWith("*")) {
                            newItem = "<ul-tag>$newItem"
                        }
                        if (!isNextItem) "$newItem</ul-tag>" else newItem
                    } else {
                        // A non-list line gets no <br /> when a list item follows it, because the
                        // list opens on a new block.
                        if (!isNextItem) "$item<br />" else item
                    }
                }
            }
            ?.joinToString("") ?: ""
        val spanned = if (Build.VERSION.SDK_INT >= 24) {
            androidx.core.text.HtmlCompat.fromHtml(str, 0, null, p7_2())
        } else {
            Html.fromHtml(str, null, p7_2())
        }
        return spanned.trim()
    }

    // Escapes quotes, backslashes and control characters; other non-printable bytes become three octal digits
    @JvmStatic
    fun escapeBytes(input: e3_2): String {
        // m() is the number of bytes, and g(i) returns the byte at i.
        val builder = StringBuilder(input.m())
        for (i in 0 until input.m()) {
            when (val b = input.g(i)) {
                0x22.toByte() -> builder.append("\\\"")
                0x27.toByte() -> builder.append("\\\'")
                0x5C.toByte() -> builder.append("\\\\")
                7.toByte() -> builder.append("\\a")
                8.toByte() -> builder.append("\\b")
                0xC.toByte() -> builder.append("\\f")
                0xA.toByte() -> builder.append("\\n")
                0xD.toByte() -> builder.append("\\r")
                9.toByte() -> builder.append("\\t")
                0xB.toByte() -> builder.append("\\v")
                else -> if (b.toInt() >= 0x20 && b.toInt() <= 0x7E) {
                    builder.append(b.toInt().toChar())
                } else {
                    builder.append('\\')
                    // The three octal digits come from bits 7-6, 5-3 and 2-0. Byte 0x01 gives
                    // "\001". A negative byte such as -1 gives "\377", because the masks keep only
                    // the low bits.
                    builder.append((0x30 + ((b.toInt() ushr 6) and 3)).toChar())
                    builder.append((0x30 + ((b.toInt() ushr 3) and 7)).toChar())
                    builder.append((0x30 + (b.toInt() and 7)).toChar())
                }
            }
        }
        return builder.toString()
    }

    /**
     * Each call returns a new, empty map.
     */
    override fun construct(): Any = ConcurrentSkipListMap<Any, Any>()
}
