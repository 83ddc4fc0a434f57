/*
 * Packs several unrelated screen callbacks into one class, choosing the behaviour by the kind
 * given at construction. Each branch casts target to the type it expects, so a mismatched target
 * and kind throws ClassCastException only when the callback runs. Kinds 0 to 4 return Unit, and
 * any other kind returns "(this Collection)" when p1 is the target itself, or p1's toString.
 */
package it.brirevio.sara.sinistro

import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel
import it.brirevio.sara.ui.BackPressHandler
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date

/**
 * Single-argument callback shared by several screens; [kind] selects which one runs on [target].
 */
class SinistroUiEventHandler(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(
        p1: Any?
    ): Any = when (kind) {
        0 -> {
            // A null date leaves dateText unchanged.
            val date = p1 as Date?
            val model = (target as SinistroWhereHappenedFragment).whereHappenedViewModel
            if (date != null) {
                // The Date is reduced to epoch milliseconds before formatting.
                model.dateText.value = DateFormatUtils.formatDate(date.time)
            }
            Unit
        }
        1 -> {
            (target as TrafficOverVoiceNotificationsFragment).viewModel.updateDaysSelection()
            Unit
        }
        2 -> {
            // A new prompt is shown on each call, tagged with its class name.
            TrafficOverVoiceFavouriteReplaceBottomPromptFragment()
                .show(
                    (target as TrafficOverVoiceResultFragment).childFragmentManager,
                    TrafficOverVoiceFavouriteReplaceBottomPromptFragment::class.java.name
                )
            Unit
        }
        3 -> {
            val model = target as TrafficOverVoiceViewModel
            // postValue lets this branch run off the main thread.
            model.liveEventManager.loading.postValue(false)
            model.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            Unit
        }
        4 -> {
            val fragment = target as OverlayDialogFragment
            // The most recently added child counts as the top one; with no children it is null and
            // the overlay's own back() runs.
            val topFragment = fragment.childFragmentManager.fragments.lastOrNull()
            if (topFragment is BackPressHandler) {
                topFragment.onBackPressed()
            } else {
                fragment.overlayViewModel.back()
            }
            Unit
        }
        else -> if (p1 === target) "(this Collection)" else p1.toString()
    }
}
