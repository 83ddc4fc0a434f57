/*
 * Loads a remote image into a view with Coil, sending the app's User-Agent header; otherwise it
 * shows the placeholder resource.
 */
package it.brirevio.sara.utils

import androidx.appcompat.widget.AppCompatImageView

object ImageLoader {
    fun loadImage(imageView: AppCompatImageView, imageUrl: String?, placeholder: Int?) {
        if (!imageUrl.isNullOrBlank() && imageUrl.startsWith("http", true) or imageUrl.startsWith("https", true) or imageUrl.startsWith("www.", true)
        ) {
            val imageLoader = coil.ImageLoader.Builder(imageView.context)
                .build()

            val request = coil.request.ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .allowHardware(false) // Disable hardware bitmaps.
                .apply {
                    addHeader("User-Agent", AppUtils.getUserAgent())
                    // The placeholder also serves as the error image and the null-data image.
                    placeholder?.let {
                        placeholder(it)
                        error(it)
                        fallback(it)
                    }
                }
                .build()

            imageLoader.enqueue(request)
        } else if (placeholder != null) {
            imageView.setImageResource(placeholder)
        }
    }
}
