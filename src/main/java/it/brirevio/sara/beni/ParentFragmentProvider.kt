/*
 * Returns the parent of the wrapped fragment, cast as BeneHystoryFragment for variant 0 and as
 * SinistroFragment otherwise. A wrong cast or a missing parent throws.
 */
package it.brirevio.sara.beni

import androidx.fragment.app.Fragment
import it.brirevio.sara.sinistro.SinistroFragment

class ParentFragmentProvider(private val fragment: Fragment, private val variant: Int) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        if(variant == 0) {
            return (fragment as BeneHystoryFragment).requireParentFragment()
        } else {
            return (fragment as SinistroFragment).requireParentFragment()
        }
    }
}
