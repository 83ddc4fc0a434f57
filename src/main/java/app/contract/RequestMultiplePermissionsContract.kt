/*
 * Requests several runtime permissions and returns a map from each permission to whether it was
 * granted, answering without a launch when nothing needs asking.
 */
package app.contract

import androidx.core.content.PermissionChecker
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContract
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class RequestMultiplePermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent =
        Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input)

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request returns an empty map at once, so nothing is launched.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        for (permission in input) {
            val isGranted = PermissionChecker.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
            if (!isGranted) {
                // One ungranted permission is enough to launch the request for the whole array.
                return null
            }
        }
        return SynchronousResult(input.associateWith { true })
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled request or a missing intent yields an empty map rather than a map of false
        // values.
        if (resultCode != RESULT_OK || intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)

        if (grantResults == null || permissions == null) return emptyMap()

        // zip stops at the shorter array, so three permissions with two grant results give two
        // entries; a repeated permission keeps its last result.
        return permissions.zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED })
            .toMap()
    }

    companion object Companion {
        private const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        private const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}
