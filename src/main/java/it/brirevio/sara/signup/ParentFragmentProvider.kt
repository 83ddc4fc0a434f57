/*
 * Supplies a parent fragment on demand, casting the wrapped fragment by type: 0 means
 * SignUpFragment, any other value SinistroPeriziaDannoFragment.
 */
package it.brirevio.sara.signup

import androidx.fragment.app.Fragment
import it.brirevio.sara.sinistro.SinistroPeriziaDannoFragment

class ParentFragmentProvider(private val fragment: Fragment, private val type: Int) : () -> Fragment {

    override fun invoke(): Fragment =
        when (type) {
            0 -> (fragment as SignUpFragment).requireParentFragment()
            else -> (fragment as SinistroPeriziaDannoFragment).requireParentFragment()
        }

}
