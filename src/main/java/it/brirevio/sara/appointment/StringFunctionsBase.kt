/*
 * Gets the parent fragment of the held fragment, first casting it to the fragment type that
 * caseIndex selects.
 */
package it.brirevio.sara.appointment

import androidx.fragment.app.Fragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaFaqFragment
import it.brirevio.sara.services.AllDocumentsFragment
import it.brirevio.sara.sinistro.SinistroPassengersFragment

class StringFunctionsBase(val fragment: Fragment
                          , val caseIndex: Int)
    : () -> Any?
{
    /**
     * Any index above 2 is cast to SinistroPassengersFragment. A wrong type throws
     * ClassCastException, and requireParentFragment throws when the fragment has no parent
     * fragment.
     */
    override fun invoke() =
        when (caseIndex)
        {
            0 -> (fragment as AppointmentChooseAgencyFragment).requireParentFragment()
            1 -> (fragment as DistrazioneGuidaFaqFragment).requireParentFragment()
            2 -> (fragment as AllDocumentsFragment).requireParentFragment()
            else -> (fragment as SinistroPassengersFragment).requireParentFragment()
        }
}
