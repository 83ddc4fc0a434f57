package it.brirevio.sara.more

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image of the profile photo preview (fragment_profile_photo_preview_2). [zoomedRect] is the part
 * of the picture on show, in fractions of the bitmap: the whole picture, as nothing zooms it.
 */
open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val zoomedRect: RectF
        get() = RectF(0f, 0f, 1f, 1f)
}
