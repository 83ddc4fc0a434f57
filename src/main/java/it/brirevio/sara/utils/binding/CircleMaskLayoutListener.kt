/*
 * Gives a view a background of the text_black_50 color with a transparent circle cut out of its
 * centre, built once the view's size is known. It runs on a global layout and removes itself at
 * the end whether or not the size was positive, so a zero-sized layout leaves the background
 * unchanged.
 */
package it.brirevio.sara.utils.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import it.brirevio.sara.R
import kotlin.math.min

class CircleMaskLayoutListener(
    private val view : View,
    private val inset : Float
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val v = view

        val width = v.width
        val height = v.height

        Log.d("BindingAdapters", "width [$width] height [$height]")

        if (width > 0 && height > 0)
        {
            val maskBitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val maskCanvas = Canvas(maskBitmap).also { it.drawColor(v.resources.getColor(R.color.text_black_50, null)) }
            // CLEAR mode makes the pixels under the circle fully transparent instead of painting a
            // color over them.
            val maskPaint = Paint().also { it.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
            // The circle fits the shorter side minus inset. For example, a 200x100 view with inset
            // 4 gives a radius of 46.
            val radius = min(v.width / 2.0f, v.height / 2.0f) - inset

            maskCanvas.drawCircle(
                v.width / 2.0f,
                v.height / 2.0f,
                radius,
                maskPaint
            )

            BitmapDrawable(v.resources, maskBitmap).let { v.background = it }
        }

        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
