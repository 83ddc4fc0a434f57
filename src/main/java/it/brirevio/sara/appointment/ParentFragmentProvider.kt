/*
 * Returns the parent of the wrapped fragment on demand, first casting the fragment to the class
 * that the type code names.
 */
package it.brirevio.sara.appointment

import androidx.fragment.app.Fragment
import it.brirevio.sara.operations.CaseBeneChooserFragment
import it.brirevio.sara.operations.CaseWhatHappenedFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniFragment

class ParentFragmentProvider(val fragment: Fragment, val type: Int) : Function0<Fragment> {

    override fun invoke(): Fragment {
        // A code that doesn't match the fragment's class throws ClassCastException, and any code
        // above 3 takes the last branch. A fragment that isn't nested makes requireParentFragment
        // throw.
        return when (type) {
            0 -> (fragment as AppointmentReasonFragment).requireParentFragment()
            1 -> (fragment as CaseBeneChooserFragment).requireParentFragment()
            2 -> (fragment as CaseWhatHappenedFragment).requireParentFragment()
            3 -> (fragment as PasswordRecoveryEmailFragment).requireParentFragment()
            else -> (fragment as RuotaLiberaBeniFragment).requireParentFragment()
        }
    }
}
