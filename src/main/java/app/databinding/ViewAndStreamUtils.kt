/*
 * Static helpers gathered on one class: checking that a layout contains its required child views,
 * copying and reading whole streams, working out an image scale ratio, finding the farthest corner
 * of a rectangle from a point, and escaping bytes into printable text. The methods do not depend
 * on each other, except that readAllBytes relies on copyStream. None of them keeps state between
 * calls.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ViewUtils
import coil.size.Scale
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ViewAndStreamUtils : app.ui.ViewBinding {

    companion object {
        @JvmStatic
        fun bind(view: View) {
            // Holds the id of the view being looked for, so the exception below names whichever
            // required view was missing first.
            var id = 2131362652
            val linearView = ViewUtils.findViewByIdRecursive(view, 2131362652)
            if (linearView != null) {
                linearView as LinearLayout
                id = 2131363448
                val includedView = ViewUtils.findViewByIdRecursive(view, 2131363448)
                if (includedView != null) {
                    InnerLayoutBinding.bind(includedView)
                    // Both casts throw a ClassCastException if the views have other types; nothing
                    // is returned, so the call only checks the layout.
                    view as ConstraintLayout
                    return
                }
            }
            // Reaching here means one of the two lookups returned null.
            val string = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + string)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: InputStream): ByteArray {
            // Starts with room for at least 8192 bytes, or for the estimate from available() if
            // that is larger, so small streams need no buffer growth.
            val byteArrayOutputStream = ByteArrayOutputStream(Math.max(8192, input.available()))
            copyStream(input, byteArrayOutputStream)
            return byteArrayOutputStream.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, to: OutputStream): Long {
            val bArr = ByteArray(8192)
            var i2 = input.read(bArr)
            var l = 0.toLong()
            while (i2 >= 0) {
                to.write(bArr, 0, i2)
                l = l + i2.toLong()
                i2 = input.read(bArr)
            }
            return l
        }

        @JvmStatic
        fun calculateScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            val widthRatio = dstWidth.toDouble() / srcWidth.toDouble()
            val heightRatio = dstHeight.toDouble() / srcHeight.toDouble()
            return when (scale.ordinal) {
                0 -> Math.max(widthRatio, heightRatio)
                1 -> Math.min(widthRatio, heightRatio)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Largest distance from the point (x, y) to a corner of the rectangle (0, 0)-(width, height).
        @JvmStatic
        fun maxDistanceToCorner(x: Float, y: Float, width: Float, height: Float): Float {
            // Measures the distance to each corner. For example, the point (10, 10) in a 100x50
            // box gives about 14.1, 90.6, 98.5 and 41.2, so 98.5 is returned.
            val toLeft = (0.0f - x).toDouble()
            val toTop = (0.0f - y).toDouble()
            val hypot = Math.hypot(toLeft, toTop).toFloat()
            val toRight = (width - x).toDouble()
            val hypot2 = Math.hypot(toRight, toTop).toFloat()
            val toBottom = (height - y).toDouble()
            val hypot3 = Math.hypot(toRight, toBottom).toFloat()
            val hypot4 = Math.hypot(toLeft, toBottom).toFloat()
            // Strict comparisons send ties on to later corners, which still return the same
            // largest value.
            if (hypot > hypot2 && hypot > hypot3 && hypot > hypot4) {
                return hypot
            }
            if (hypot2 > hypot3 && hypot2 > hypot4) {
                return hypot2
            }
            return if (hypot3 > hypot4) hypot3 else hypot4
        }

        @JvmStatic
        fun escapeSha(bytes: com.google.crypto.tink.shaded.protobuf.ByteString): String {
            val stringBuilder = StringBuilder(bytes.size())
            var i = 0
            while (i < bytes.size()) {
                val b = bytes.byteAt(i).toInt()
                if (b == 34) {
                    stringBuilder.append("\\\"")
                } else if (b == 39) {
                    stringBuilder.append("\\'")
                } else if (b == 92) {
                    stringBuilder.append("\\\\")
                } else if (b == 7) {
                    stringBuilder.append("\\a")
                } else if (b == 8) {
                    stringBuilder.append("\\b")
                } else if (b == 9) {
                    stringBuilder.append("\\t")
                } else if (b == 10) {
                    stringBuilder.append("\\n")
                } else if (b == 11) {
                    stringBuilder.append("\\v")
                } else if (b == 12) {
                    stringBuilder.append("\\f")
                } else if (b == 13) {
                    stringBuilder.append("\\r")
                } else if ((b < 32 || b > 126)) {
                    stringBuilder.append('\\')
                    stringBuilder.append(((b ushr 6 and 3) + 48).toChar())
                    stringBuilder.append(((b ushr 3 and 7) + 48).toChar())
                    stringBuilder.append(((b and 7) + 48).toChar())
                } else {
                    stringBuilder.append(b.toChar())
                }
                i++
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun escapeBytes(bytes: com.google.protobuf.ByteString): String {
            val stringBuilder = StringBuilder(bytes.size())
            var i = 0
            while (i < bytes.size()) {
                val b = bytes.byteAt(i).toInt()
                if (b == 34) {
                    stringBuilder.append("\\\"")
                } else if (b == 39) {
                    stringBuilder.append("\\'")
                } else if (b == 92) {
                    stringBuilder.append("\\\\")
                } else if (b == 7) {
                    stringBuilder.append("\\a")
                } else if (b == 8) {
                    stringBuilder.append("\\b")
                } else if (b == 9) {
                    stringBuilder.append("\\t")
                } else if (b == 10) {
                    stringBuilder.append("\\n")
                } else if (b == 11) {
                    stringBuilder.append("\\v")
                } else if (b == 12) {
                    stringBuilder.append("\\f")
                } else if (b == 13) {
                    stringBuilder.append("\\r")
                } else if ((b < 32 || b > 126)) {
                    stringBuilder.append('\\')
                    stringBuilder.append(((b ushr 6 and 3) + 48).toChar())
                    stringBuilder.append(((b ushr 3 and 7) + 48).toChar())
                    stringBuilder.append(((b and 7) + 48).toChar())
                } else {
                    stringBuilder.append(b.toChar())
                }
                i++
            }
            return stringBuilder.toString()
        }
    }
}
