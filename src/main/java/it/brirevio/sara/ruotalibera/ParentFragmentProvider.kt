/*
 * Returns the wrapped fragment's parent, casting to RuotaLiberaMovementsFragment for kind 0 and
 * SinistroContainerFragment otherwise; a wrong type throws ClassCastException and a missing parent
 * throws IllegalStateException.
 */
package it.brirevio.sara.ruotalibera

import androidx.fragment.app.Fragment
import it.brirevio.sara.sinistro.SinistroContainerFragment

class ParentFragmentProvider(private val fragment: Fragment, private val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = when (kind) {
        0 -> (fragment as RuotaLiberaMovementsFragment).requireParentFragment()
        else -> (fragment as SinistroContainerFragment).requireParentFragment()
    }
}
