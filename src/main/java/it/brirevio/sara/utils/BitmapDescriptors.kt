package it.brirevio.sara.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Draws a (vector) drawable at its own size into a bitmap for a map marker icon; a missing
 * drawable gives the default marker.
 */
fun vectorToBitmapDescriptor(drawable: Drawable?): BitmapDescriptor {
    if (drawable == null) return BitmapDescriptorFactory.defaultMarker()
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
