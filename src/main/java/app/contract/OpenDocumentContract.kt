/*
 * Builds an open-document intent that lets the picker offer the given MIME types, and reads back
 * the chosen document's URI, or null when the picker did not return RESULT_OK.
 */
package app.contract

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContract
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

open class OpenDocumentContract : ActivityResultContract<Array<String>, Uri?>() {

    final override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .putExtra(Intent.EXTRA_MIME_TYPES, input)
            .setType("*/*")
    }

    /**
     * Returning null means the picker is always launched.
     */
    final override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Uri?>? = null

    final override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode != Activity.RESULT_OK) null else intent?.getData()
    }
}
