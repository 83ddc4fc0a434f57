/*
 * A mutable holder for an optional preview bitmap, path and index.
 */
package it.brirevio.sara.sinistro

import android.graphics.Bitmap

data class PhotoItem(
    var previewImage: Bitmap? = null,
    var path: String? = null,
    var index: Int? = null
)
