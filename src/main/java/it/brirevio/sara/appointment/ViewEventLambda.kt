package it.brirevio.sara.appointment

import androidx.lifecycle.Observer
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptFragment

/**
 * Shared observer of retry/view events; [kind] picks the caller and [target] is its fragment
 * (kinds 2: bene detail tip, 7: distracted-driving score info link, 16: profile retry). Kind 7 opens the score-info
 * sheet, as the first commit's merged lambda (ScreenCallbacks, pending) does in its case 7; for the
 * others the event is only consumed here: the screens' view models do the work when they post it.
 */
class ViewEventLambda(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        if (kind == 7) {
            DistrazioneGuidaScoreInfoBottomPromptFragment().show(
                (target as DistrazioneGuidaScoreFragment).childFragmentManager,
                DistrazioneGuidaScoreInfoBottomPromptFragment::class.java.name
            )
        }
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
