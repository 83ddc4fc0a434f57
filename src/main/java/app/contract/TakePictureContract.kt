package app.contract

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContract
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * An [ActivityResultContract] to capture an image into the content URI provided as input and return a [Boolean]
 * indicating whether the capture activity finished with [Activity.RESULT_OK].
 */
open class TakePictureContract : ActivityResultContract<Uri, Boolean>() {
    final override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    /**
     * Always null, so capture is never skipped.
     */
    final override fun getSynchronousResult(context: Context, input: Uri): SynchronousResult<Boolean>? = null

    final override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Only the result code counts; the image goes to the input URI, so the returned intent is
        // ignored.
        return resultCode == Activity.RESULT_OK
    }
}
