/*
 * Dispatches one trigger to one of several screens, chosen by caseIndex, by casting the held
 * fragment to the type that case expects, so a mismatched pair fails with ClassCastException. Most
 * cases tell the screen's view model to proceed, some also reset or advance the parent container,
 * case 4 first asks for notification permission, and any other index dismisses an overlay dialog.
 */
package it.brirevio.sara.sinistro

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import app.util.PermissionChecker
import it.brirevio.sara.splash.SplashFragment
import it.brirevio.sara.ui.CalendarActionListener
import it.brirevio.sara.ui.overlay.OverlayDialogFragment

/**
 * The Unit argument carries no data, so this acts only as a trigger.
 */
class SinistroActionHandler3(private val fragment: Fragment, private val caseIndex: Int): (Unit) -> Unit {

    override fun invoke(intent: Unit) {
        when(caseIndex) {
            0 -> {
                with(fragment as SinistroDamagedPartsBFragment) {
                    viewModel.proceed()
                    containerViewModel.triggerReset()
                }
            }
            1 -> {
                with(fragment as SinistroInfoDriverFragment) {
                    viewModel.proceed()
                    containerViewModel.triggerReset()
                }
            }
            2 -> {
                with(fragment as SinistroLicenseFragment) {
                    viewModel.proceed()
                }
            }
            3 -> {
                with (fragment as SinistroOtherVehiclesFragment) {
                    otherVehiclesViewModel.proceed()
                    // A null hasOtherVehicles value counts as false and takes the clearing branch.
                    if (otherVehiclesViewModel.hasOtherVehicles.value == true) {
                        containerViewModel.navigateNext()
                    } else {
                        // No other vehicles involved: drop any previously entered ones
                        otherVehiclesViewModel.sinistroRepository.claimForm.altriVeicoli.clear()
                        containerViewModel.navigateNext()
                    }
                }
            }
            4 -> {
                with(fragment as SplashFragment) {
                    // API 33 is where POST_NOTIFICATIONS became a runtime permission; older
                    // versions proceed at once.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (PermissionChecker.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                            val showRationale = shouldShowRequestPermissionRationale(
                                android.Manifest.permission.POST_NOTIFICATIONS
                            )
                            Log.d(
                                SplashFragment.TAG,
                                "shouldShowRequestPermissionRationale: ${shouldShowRequestPermissionRationale(
                                    android.Manifest.permission.POST_NOTIFICATIONS
                                )}"
                            )
                            // The system dialog is launched only when no rationale is due; if a
                            // rationale is due, the flow proceeds without asking.
                            if (!showRationale) {

                                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)

                            } else {
                                viewModel.proceed()
                            }
                        } else {
                            viewModel.proceed()
                        }

                    } else {
                        viewModel.proceed()
                    }
                }
            }
            else -> {
                with(fragment as OverlayDialogFragment) {
                    // Back presses are no longer intercepted by the overlay from here on.
                    onBackPressedCallback.isEnabled = false
                    (childFragmentManager.fragments.last() as? CalendarActionListener)?.onReset()
                    // Clearing the pending event stops it from being delivered again.
                    liveEventManager.pendingEvent.value = null
                }
            }
        }

    }
}
