/*
 * Moves bytes into files under the app's external files directories: copying streams, content URIs
 * and JPEG-compressed bitmaps, creating timestamped image and PDF files, and turning files into
 * shareable URIs through FileProvider. copyStreamToFile is the common sink that copyUriToFile and
 * writeBitmapToFile feed into. decodeScaledBitmap converts a size in dp to pixels through
 * AppUtils.dpToPx and reads only the image header first. It then decodes again with a sample size
 * from calculateInSampleSize, so large photos load downsampled.
 */
package it.brirevio.sara.utils

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.FileProvider
import app.locale.ErrorLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.max
import kotlin.math.min

object FileUtils {

    fun copyStreamToFile(stream: InputStream?, outputFile: File) {
        // A null stream writes nothing and leaves outputFile untouched; otherwise use closes both
        // streams, even if a read or write throws.
        stream?.use { input ->
            outputFile.outputStream().use { output ->
                val buffer = ByteArray(4 * 1024)
                var byteCount: Int
                // read returns -1 at the end of the stream, and copying goes on in 4 KB chunks
                // until then.
                while (input.read(buffer).also { byteCount = it } >= 0) {
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

    fun createImageFile(context: Context): File? {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // May be null when external storage is unavailable, and createTempFile then falls back to
        // the system temporary directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            // createTempFile adds a random part after the prefix, so two calls in the same second
            // still get distinct names; an IOException yields null.
            File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )
        } catch (ex: IOException) {
            null
        }
    }

    fun createPdfFile(context: Context): File? {
        // Create a PDF file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        return try {
            File.createTempFile(
                "PDF_${timeStamp}_", /* prefix */
                ".pdf", /* suffix */
                storageDir /* directory */
            )
        } catch (ex: IOException) {
            null
        }
    }

    fun getUriFromFile(context: Context, file: File?): Uri? {
        return file?.let {
            try {
                // The authority must match a FileProvider declared under that name, and the file
                // must lie under one of its configured paths; otherwise the
                // IllegalArgumentException is logged and null is returned.
                FileProvider.getUriForFile(
                    context,
                    "it.brirevio.sara.fileprovider",
                    file
                )
            } catch (e: IllegalArgumentException) {
                ErrorLogger.log(
                    "createUriFromFile: ",
                    e.message,
                    "FileUtils"
                )
                null
            }
        }
    }

    fun deleteFile(fileName: String) {
        val file = File(fileName)
        if (file.exists()) {
            Log.d("FileUtils", "File deleted $fileName")
            file.delete()
        }
    }

    fun getExistingFile(path: String): File? {
        val file = File(path)
        if (file.exists()) {
            return file
        }
        return null
    }

    fun decodeScaledBitmap(
        application: Application,
        widthDp: Float,
        heightDp: Float,
        path: String
    ): Bitmap {
        val width = AppUtils.dpToPx(application, widthDp).toInt()
        val height = AppUtils.dpToPx(application, heightDp).toInt()

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call allocates no pixels and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(path, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width, height)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        options.inPurgeable = true

        return BitmapFactory.decodeFile(path, options)
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth

        // Choose the smallest ratio as inSampleSize value, this will guarantee
        // a final image with both dimensions larger than or equal to the
        // requested height and width.
        return max(1, min(width / reqWidth, height / reqHeight))
    }

    fun copyUriToFile(context: Context, uri: Uri): File {
        val inputStream = context.contentResolver.openInputStream(uri)
        val fields = "${context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}${File.separator}"
        var fileName: String? = null
        // For content URIs the provider's display name is used, cut down to its last path segment
        // by File.name.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0) {
                        fileName = it.getString(nameIndex)?.let { name -> File(name).name }
                    }
                }
            }
        }
        if (fileName == null) {
            // Used for other schemes or a missing name: the path after its first slash, so
            // /docs/a.pdf becomes docs/a.pdf.
            fileName = uri.path
                ?.let { it -> (it.indexOf('/').takeIf { it != -1 }?.let { it.inc() })?.let { i -> it.substring(i) } ?: it }
        }
        val outputFile = File("$fields$fileName")
        val baseDir = File(fields).canonicalFile
        // Comparing canonical paths rejects, with an IOException before anything is written, any
        // name that would resolve outside the documents directory, such as one containing ../.
        if (!outputFile.canonicalFile.path.startsWith("${baseDir.path}${File.separator}")) {
            throw IOException("Invalid file name: $fileName")
        }
        outputFile.createNewFile()
        copyStreamToFile(inputStream, outputFile)
        return outputFile
    }

    fun writeBitmapToFile(bitmap: Bitmap, file: File?, quality: Int) {
        file?.let {
            val stream = ByteArrayOutputStream()
            // The whole JPEG is compressed into memory first, with quality being the 0 to 100
            // value passed to Bitmap.compress; a null file skips everything, including
            // compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            val bitmapdata = stream.toByteArray()
            Log.d("FileUtils", "writeBitmapToFile SIZE: ${bitmapdata.size}")
            copyStreamToFile(ByteArrayInputStream(bitmapdata), it)
        }
    }

    fun writeStreamToFile(stream: InputStream, file: File?) {
        file?.let {
            stream.use {
                // Both the input stream and the file stream are closed once copyTo finishes.
                file.outputStream().use { out -> stream.copyTo(out) }
            }
        }
    }
}
