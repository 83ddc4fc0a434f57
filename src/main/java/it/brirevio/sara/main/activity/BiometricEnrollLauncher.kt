/*
 * Works as a callback the main activity can pass around as a plain function: the constructor's
 * mode picks one of two fixed branches, and the argument given to invoke is ignored in both.
 */
package it.brirevio.sara.main.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log

// mode 0 refreshes the home content, any other mode opens the biometric enrollment settings
class BiometricEnrollLauncher(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // Clears navigationPending first, so the login flow handler, which only starts
                // when it can flip this flag from false to true, is not blocked by a stale true.
                val viewModel = activity.viewModel
                    .apply { navigationPending.set(false) }

                if (viewModel.freeUtilitiesRepository.productsLoaded) {
                    viewModel.refreshActiveProducts()
                } else {
                    viewModel.refreshFreeUtilities()
                }
            }
            else -> {
                val intent = Intent("android.settings.BIOMETRIC_ENROLL")
                    .putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 255)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no activity answers the enrollment action, the message is logged and
                    // the general settings screen is opened instead.
                    Log.w(MainActivity.TAG, "biometricEnrollSettingsEvent: ${e.message}")
                    activity.startActivity(Intent("android.settings.SETTINGS"))
                }
            }
        }
        return Unit
    }
}
