/*
 * Picks the parent fragment of a fragment by index, so the lookup can be passed wherever a
 * Function0 is expected. Indexes 0 to 5 each cast to one fragment type, and any other index casts
 * to TrafficOverVoiceResultFragment. A fragment of the wrong type throws ClassCastException, and a
 * fragment without a parent makes requireParentFragment throw IllegalStateException.
 */
package it.brirevio.sara.carroattrezzi

import androidx.fragment.app.Fragment
import it.brirevio.sara.guidobene.GuidoBeneInfoFragment
import it.brirevio.sara.login.EnterInSaraFragment
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.sinistro.SinistroSummaryLicenseFragment
import it.brirevio.sara.sinistro.SinistroWitnessSummaryFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment

// Restituisce il parent fragment del fragment fornito, in base a index
class ParentFragmentProvider(
    private val fragment: Fragment,
    private val index: Int
) : Function0<Any?> {
    /**
     * For example, index 3 casts to CaseDocumentsFragment before asking for its parent.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (fragment as CarroattrezziRequestWhereHappenedFragment).requireParentFragment()
        1 -> (fragment as GuidoBeneInfoFragment).requireParentFragment()
        2 -> (fragment as EnterInSaraFragment).requireParentFragment()
        3 -> (fragment as CaseDocumentsFragment).requireParentFragment()
        4 -> (fragment as SinistroSummaryLicenseFragment).requireParentFragment()
        5 -> (fragment as SinistroWitnessSummaryFragment).requireParentFragment()
        else -> (fragment as TrafficOverVoiceResultFragment).requireParentFragment()
    }
}
