package it.brirevio.sara.appointment

import androidx.fragment.app.Fragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserFragment
import it.brirevio.sara.more.ConsentListFragment
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.sinistro.SinistroDriverFragment
import it.brirevio.sara.support.SupportMoreFragment

/**
 * Owner producer returning the parent [Fragment] of the given [Fragment]
 * @param fragment the child [Fragment]
 * @param index selects the expected type of [fragment]
 * @return the parent [Fragment]
 */
class ParentFragmentProvider4(private val fragment: Fragment, private val index: Int) : () -> Fragment {
    /**
     * Casting before the parent lookup means a fragment of the wrong type throws
     * ClassCastException. Any index outside 0..4 expects a SupportMoreFragment.
     * requireParentFragment throws if the fragment has no parent fragment.
     */
    override fun invoke() = when (index) {
        0 -> fragment as ConfirmUserInfoFragment
        1 -> fragment as CarroattrezziRequestBeneChooserFragment
        2 -> fragment as ConsentListFragment
        3 -> fragment as PolizzaConsentsFragment
        4 -> fragment as SinistroDriverFragment
        else -> fragment as SupportMoreFragment
    }.requireParentFragment()
}
