package it.brirevio.sara.utils

import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * A (vector) drawable drawn at its own size as a map marker icon ([AppUtils.drawableToBitmap]); a
 * missing drawable gives the default marker.
 */
fun vectorToBitmapDescriptor(drawable: Drawable?): BitmapDescriptor =
    AppUtils.drawableToBitmap(drawable) ?: BitmapDescriptorFactory.defaultMarker()
