/*
 * Supplies a view-model owner by casting the fragment to the class picked by type and returning
 * its parent, so a wrong class or a missing parent throws.
 */
package it.brirevio.sara.more

import androidx.fragment.app.Fragment
import it.brirevio.sara.signup.SignUpConsentsFragment

// type 0: terms and conditions fragment, otherwise sign-up consents fragment
class ParentFragmentProvider(val fragment: Fragment, val type: Int) : (() -> Fragment) {
    override fun invoke() =
        when (type) {
            0 ->
                (fragment as TermsAndConditionsFragment).requireParentFragment()
            else ->
                (fragment as SignUpConsentsFragment).requireParentFragment()
        }
}
