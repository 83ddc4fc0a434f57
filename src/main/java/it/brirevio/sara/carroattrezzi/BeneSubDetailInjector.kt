/*
 * Maps an integer kind to a deferred action on a target. Kinds 0 through 6 cast the target to one
 * specific fragment type and return its parent fragment. Any other kind treats the target as a
 * ProgressStepViewModel and resets it to step 0.
 */
package it.brirevio.sara.carroattrezzi

import androidx.fragment.app.Fragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment
import it.brirevio.sara.more.NotificationListFragment
import it.brirevio.sara.operations.OperationsFragment
import it.brirevio.sara.radio.AciRadioFragment
import it.brirevio.sara.sinistro.SinistroCaiFragment
import it.brirevio.sara.ui.ProgressStepViewModel

class BeneSubDetailInjector(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // A target of the wrong type for its kind throws ClassCastException. requireParentFragment
        // throws IllegalStateException when the fragment has no parent.
        0 -> (target as CarroattrezziRequestContainerFragment).requireParentFragment()
        1 -> (target as DistrazioneGuidaMovementListFragment).requireParentFragment()
        2 -> (target as DistrazioneGuidaScoreFragment).requireParentFragment()
        3 -> (target as NotificationListFragment).requireParentFragment()
        4 -> (target as OperationsFragment).requireParentFragment()
        5 -> (target as AciRadioFragment).requireParentFragment()
        6 -> (target as SinistroCaiFragment).requireParentFragment()
        else -> {
            (target as ProgressStepViewModel).goToStep(0)
            // Unit gives the reset branch a non-null result for the Any return type.
            Unit
        }
    }
}
