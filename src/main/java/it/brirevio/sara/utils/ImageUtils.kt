package it.brirevio.sara.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/** Photos picked or taken for the profile: decoded scaled down, saved back as JPEG. */
object ImageUtils {

    /**
     * Decodes the image at [path] (a file path or a content URI) at the largest power-of-two
     * reduction that still covers [reqWidth] x [reqHeight]; null when it can't be read.
     */
    @JvmStatic
    fun decodeScaledBitmap(context: Context, reqWidth: Float, reqHeight: Float, path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(context, path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= reqWidth && bounds.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2
        }
        return decode(context, path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    private fun decode(context: Context, path: String, options: BitmapFactory.Options): Bitmap? =
        if (path.startsWith("content:")) {
            context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it, null, options) }
        } else {
            BitmapFactory.decodeFile(path, options)
        }

    /** Writes [bitmap] to [file] as JPEG at [quality] (0-100); a null bitmap writes nothing. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File, quality: Int) {
        if (bitmap != null) FileUtils.writeBitmapToFile(bitmap, file, quality)
    }

    @JvmStatic
    fun createFile(path: String): File = File(path)
}
