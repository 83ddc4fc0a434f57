/*
 * Resolves a fragment's parent on demand: as a function object, each invoke casts the held
 * fragment by its type code and asks it for its parent.
 */
package it.brirevio.sara.alert

import androidx.fragment.app.Fragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementListFragment
import it.brirevio.sara.operations.EvTripFragment
import it.brirevio.sara.signup.SignUpStep3Fragment
import it.brirevio.sara.ui.webview.WebviewFragment

/**
 * Supplies the parent fragment of [fragment]; [fragmentType] selects the concrete fragment class.
 */
class ParentFragmentProvider(
    private val fragment: Fragment,
    private val fragmentType: Int
) : () -> Fragment {

    /**
     * Each call looks the parent up again, and requireParentFragment throws IllegalStateException
     * when no parent fragment exists.
     */
    override fun invoke(): Fragment =
        when (fragmentType) {
            // Codes 0 to 5 name fixed classes and any other code, such as 6 or -1, means
            // WebviewFragment; a mismatched code fails the cast with ClassCastException.
            0 -> (fragment as CustomFeedbackAlertFragment).requireParentFragment()
            1 -> (fragment as DistrazioneGuidaMovementDetailFullFragment).requireParentFragment()
            2 -> (fragment as DistrazioneGuidaRegulationFragment).requireParentFragment()
            3 -> (fragment as GuidoBeneMovementListFragment).requireParentFragment()
            4 -> (fragment as EvTripFragment).requireParentFragment()
            5 -> (fragment as SignUpStep3Fragment).requireParentFragment()
            else -> (fragment as WebviewFragment).requireParentFragment()
        }
}
