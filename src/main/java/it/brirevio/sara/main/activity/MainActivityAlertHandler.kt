/*
 * Turns a network error into something the user sees. An expired session becomes a non-cancelable
 * alert posted on the view model's alert event. Every other error becomes content inside an
 * OverlayDialogFragment, which is pushed through the shared navigateTo helper. Both paths then
 * clear the view model's navigationPending flag. The settings branch builds a package URI from the
 * activity's own package name, so the system opens the details page for this app.
 */
package it.brirevio.sara.main.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.alert.AppUpdateAlertFragment
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.ui.overlay.OverlayContent as OverlayFragmentHolder
import app.deeplink.NavigationEvent
import app.deeplink.navigateTo

// mode 0 shows the alert for a network error, any other mode opens the app's system settings
class MainActivityAlertHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // A null argument returns at once, so in that case navigationPending is left as it
                // was.
                val networkError = o as NetworkError? ?: return
                if (networkError == NetworkError.EXPIRED_SESSION) {
                    val viewModel = activity.viewModel
                    // The alert cannot be cancelled, so the user leaves it only through the
                    // positive button, which fires the view model's sessionExpiredEvent.
                    viewModel.liveEventManager.alertEvent.setValue(
                        AlertBody(
                            title = viewModel.getStringResource(R.string.alert_expired_session_title),
                            message = viewModel.getStringResource(R.string.alert_expired_session_message),
                            positiveButtonText = viewModel.getStringResource(2131886297),
                            positiveButtonEvent = viewModel.sessionExpiredEvent,
                            cancelable = false
                        )
                    )
                } else {
                    val overlayDialogFragment = OverlayDialogFragment().apply {
                        // Content is chosen by the enum ordinal, not by constant name, so changing
                        // the order of NetworkError's constants changes which screen each error
                        // gets. Ordinal 1 and any ordinal above 4 fall back to the default
                        // feedback fragment.
                        val contentFragment: Fragment = when (networkError.ordinal) {
                            0 ->
                                GenericFeedbackAlertFragment.createDefault(this@MainActivityAlertHandler.activity)
                            2 ->
                                GenericFeedbackAlertFragment().apply {
                                    arguments = Bundle().apply {
                                        putInt("argFeedbackAnimatedIcon", R.raw.lottie_camera_permission)
                                        putString("argFeedbackTitle", this@MainActivityAlertHandler.activity.getString(2131886130))
                                        putString("argFeedbackDescription", this@MainActivityAlertHandler.activity.getString(2131886129))
                                    }
                                }
                            3 ->
                                AppUpdateAlertFragment()
                            // Ordinals 2 and 4 use the same animated icon and differ only in their
                            // title and description strings.
                            4 ->
                                GenericFeedbackAlertFragment().apply {
                                    arguments = Bundle().apply {
                                        putInt("argFeedbackAnimatedIcon", R.raw.lottie_camera_permission)
                                        putString("argFeedbackTitle", this@MainActivityAlertHandler.activity.getString(2131886128))
                                        putString("argFeedbackDescription", this@MainActivityAlertHandler.activity.getString(2131886127))
                                    }
                                }
                            else ->
                                GenericFeedbackAlertFragment.createDefault(this@MainActivityAlertHandler.activity)
                        }
                        // The overlay receives its content through pendingFragment, read back from
                        // the holder that wraps the chosen fragment.
                        pendingFragment = OverlayFragmentHolder(contentFragment).fragment
                    }
                    // A GENERIC_ERROR clears the navigation stack and is kept off the back stack.
                    // Every other error is added to the back stack without clearing it. All of
                    // them slide in from the bottom.
                    navigateTo(
                        activity.supportFragmentManager,
                        NavigationEvent(
                            overlayDialogFragment,
                            shouldAddToBackStack = networkError != NetworkError.GENERIC_ERROR,
                            shouldClearNavigationStack = networkError == NetworkError.GENERIC_ERROR,
                            shouldUseBottomEnterAnimation = true
                        )
                    )
                }
                // Reached after both the alert path and the overlay path, but not after the early
                // return on null.
                activity.viewModel.navigationPending.set(false)
            }
            else -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Uri.fromParts with the package scheme and no fragment gives a package:<name>
                // URI, which the details settings screen uses to pick the app.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
        }
        return Unit
    }
}
