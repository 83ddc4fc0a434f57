package it.brirevio.sara.appointment

import androidx.lifecycle.Observer
import it.brirevio.sara.beni.BeneDetailFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptFragment
import it.brirevio.sara.more.ProfileFragment

/**
 * Shared observer of retry/view events; [kind] picks the caller and [target] is its fragment, as the first commit's
 * merged lambda (ScreenCallbacks, pending) does in the same cases: 2, the bene detail tip, toggles the page's
 * expanded flag (the detail view model's isFavourite, which its header binding observes and nothing else sets);
 * 7, the distracted-driving score's info link, opens the score-info sheet; 16, the biometric alert's cancel after
 * the switch was turned off, turns the switch back on (its two-way flag enabledFlag).
 */
class ViewEventLambda(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> {
                val data = (target as BeneDetailFragment).viewModel.isFavourite
                // A null value counts as false, so the first toggle sets it to true.
                data.value = !(data.value ?: false)
            }
            7 -> DistrazioneGuidaScoreInfoBottomPromptFragment().show(
                (target as DistrazioneGuidaScoreFragment).childFragmentManager,
                DistrazioneGuidaScoreInfoBottomPromptFragment::class.java.name
            )
            16 -> (target as ProfileFragment).profileViewModel.enabledFlag.value = true
        }
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
