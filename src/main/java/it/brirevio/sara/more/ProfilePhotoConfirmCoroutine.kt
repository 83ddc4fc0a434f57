/*
 * Turns what the zoomable preview shows into the profile photo. It takes the bitmap, cuts a square
 * from the zoomed area, and scales it to the photo size given in dp. It then stores the result on
 * the view model, writes it to the view model's file path and posts the saved event. All of this
 * works on the view model passed in, not on the receiver. A null view or a drawable that isn't a
 * bitmap stops everything.
 */
package it.brirevio.sara.more

import androidx.lifecycle.viewModelScope
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import it.brirevio.sara.utils.AppUtils.dpToPx
import it.brirevio.sara.utils.FileUtils.getExistingFile
import it.brirevio.sara.utils.FileUtils

fun ProfilePhotoPreviewViewModel.profilePhotoConfirmCoroutine(view: TouchImageView?, viewModel: ProfilePhotoPreviewViewModel, profilePhotoSize: Float) {
    view?.let { imageView ->
        val bitmap = when (val drawable = imageView.drawable) {
            is BitmapDrawable -> drawable.bitmap
            else -> null
        }
        // Crops a centered square of the zoomed area; on failure the original bitmap is kept
        val cropped: Bitmap? = try {
            // A null bitmap skips both cropping and scaling.
            bitmap?.let { source ->
                val rect = imageView.zoomedRect
                val realBitmapWidth = source.width
                val realBitmapHeight = source.height

                // The zoomed rect's edges are used as fractions of the bitmap: width 1000 with
                // rect.left 0.1 gives left 100.
                val left = realBitmapWidth * rect.left
                val top = realBitmapHeight * rect.top
                // Width 1000 with rect.right 0.9 and left 100 gives 800, and toInt truncates any
                // fraction.
                val newWidth = (realBitmapWidth * rect.right - left).toInt()
                val newHeight = (realBitmapHeight * rect.bottom - top).toInt()

                val l = left.toInt()
                val t = top.toInt()
                // The square side is the shorter zoomed side, centred both ways: diff 80 puts the
                // 640x640 crop at x 180.
                val side = minOf(newWidth, newHeight)
                val diff = (newWidth - side) / 2
                val diffY = (newHeight - side) / 2
                Bitmap.createBitmap(
                    source,
                    l + diff,
                    t + diffY,
                    side,
                    side
                )
            }
        } catch (e: Throwable) {
            Log.e(ProfilePhotoPreviewViewModel.TAG, "Error cropping image " + e, e)
            // The uncropped bitmap, whatever its shape, goes on to scaling.
            bitmap
        }
        val scaled = cropped?.let {
            // Both sides get the same dp size converted to pixels, with filtering off.
            Bitmap.createScaledBitmap(
                it,
                dpToPx(viewModel.getApplication(), profilePhotoSize).toInt(),
                dpToPx(viewModel.getApplication(), profilePhotoSize).toInt(),
                false
            )
        }
        scaled?.let {
            viewModel.photo = it

            // Without a file path the photo stays on the view model, but nothing is written and no
            // event is posted.
            viewModel.filePath.getValue()?.let { filePath ->
                val file = getExistingFile(filePath)
                FileUtils.writeBitmapToFile(it,
                    file,
                    10
                )
                // The preview, told so, closes and sends the photo.
                viewModel.liveEventManager.profilePhotoSaved.postValue(
                    true
                )
            }
        }
    }
}
