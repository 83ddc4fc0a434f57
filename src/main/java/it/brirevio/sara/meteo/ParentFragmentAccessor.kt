/*
 * Resolves the parent of a wrapped fragment for one of six fragment classes, with index choosing
 * the class the fragment is cast to.
 */
package it.brirevio.sara.meteo

import androidx.fragment.app.Fragment
import it.brirevio.sara.more.ChangeEmailFragment
import it.brirevio.sara.promo.PromoListFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.sinistro.SinistroSummaryFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFragment

/**
 * Returns the parent fragment of the wrapped fragment; [index] selects its type.
 */
class ParentFragmentAccessor(val fragment: Fragment, val index: Int) : () -> Fragment {
    override fun invoke(): Fragment {
        when (index) {
            0 -> return (fragment as MeteoEnterFragment).requireParentFragment()
            1 -> return (fragment as ChangeEmailFragment).requireParentFragment()
            2 -> return (fragment as PromoListFragment).requireParentFragment()
            3 -> return (fragment as SinistroSummaryAccidentPhotosFragment).requireParentFragment()
            4 -> return (fragment as SinistroSummaryFragment).requireParentFragment()
        }
        // Every index outside 0 to 4 falls through to this class; a fragment of another class
        // makes the cast throw, and requireParentFragment throws when the fragment has no parent.
        return (fragment as TrafficOverVoiceFragment).requireParentFragment()
    }
}
