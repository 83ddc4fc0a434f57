/*
 * Launches the caller's own intent unchanged and hands back its result code and data intent,
 * wrapped together in an ActivityResult, without checking either.
 */
package app.contract

import androidx.activity.result.contract.ActivityResultContract
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class StartActivityForResultContract : ActivityResultContract<Intent, ActivityResult>() {
    companion object Companion

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
