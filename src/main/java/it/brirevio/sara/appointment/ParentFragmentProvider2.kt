/*
 * Returns the parent fragment of the wrapped fragment, where kind states which fragment subclass
 * the wrapped one is expected to be.
 */
package it.brirevio.sara.appointment

import androidx.fragment.app.Fragment
import it.brirevio.sara.signup.SignUpStep4Fragment
import it.brirevio.sara.sinistro.SinistroBeneChooserFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoFragment

class ParentFragmentProvider2(val fragment: Fragment, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // The cast fails if the fragment is not the type kind implies, and requireParentFragment
        // throws if there is no parent. Any kind above 2 takes the else branch.
        0 -> (fragment as AppointmentSummaryFragment).requireParentFragment()
        1 -> (fragment as SignUpStep4Fragment).requireParentFragment()
        2 -> (fragment as SinistroBeneChooserFragment).requireParentFragment()
        else -> (fragment as TrafficOverVoiceInfoFragment).requireParentFragment()
    }
}
