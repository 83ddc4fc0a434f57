/*
 * Carries out activity-only actions on behalf of the view model: a guarded back press, an alert
 * dialog built from an AlertBody, and a full restart of MainActivity.
 */
package it.brirevio.sara.main.activity

import android.content.ComponentName
import android.content.Intent
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertBody

// mode 0 handles back navigation, mode 1 shows an alert dialog, any other mode restarts the activity
class MainActivityDialogHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // back navigation is ignored while loading
                if (activity.mLiveEventManager.loading.value != true) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            1 -> {
                // The cast throws if the argument is null or is not an AlertBody.
                val alertBody = o as AlertBody
                val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, R.style.SaraLightAlertDialogTheme)
                builder.setTitle(alertBody.title)
                builder.setMessage(alertBody.message)
                // Each button is added only when its text is non-null. A click sets the matching
                // event to Unit, and a null event means the click just closes the dialog.
                alertBody.positiveButtonText?.let { buttonLabel ->
                    builder.setPositiveButton(buttonLabel) { _, _ -> alertBody.positiveButtonEvent?.value = Unit }
                }
                alertBody.negativeButtonText?.let { buttonLabel ->
                    builder.setNegativeButton(buttonLabel) { _, _ -> alertBody.negativeButtonEvent?.value = Unit }
                }
                builder.setCancelable(alertBody.cancelable)
                builder.create().show()
            }
            else -> {
                // makeRestartActivityTask builds an intent that clears the task and starts
                // MainActivity as its new root. The current instance then finishes itself.
                activity.startActivity(
                    Intent.makeRestartActivityTask(
                        ComponentName(activity, MainActivity::class.java)
                    )
                )
                activity.finish()
            }
        }
        return Unit
    }
}
