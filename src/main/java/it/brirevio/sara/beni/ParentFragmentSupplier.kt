/*
 * Returns the parent of the wrapped fragment, first casting the fragment to one of four types
 * chosen by variant. A cast that doesn't match, or a fragment without a parent, throws.
 */
package it.brirevio.sara.beni

import androidx.fragment.app.Fragment
import it.brirevio.sara.signup.SignUpStep2Fragment
import it.brirevio.sara.sinistro.SinistroFAQAccidentFragment
import it.brirevio.sara.sinistro.SinistroVehicleTypeFragment

class ParentFragmentSupplier(private val fragment: Fragment, private val variant: Int) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment {
        if (variant == 0) {
            return (fragment as BenePolizzeServiziFragment).requireParentFragment()
        } else if (variant == 1) {
            return (fragment as SignUpStep2Fragment).requireParentFragment()
        } else if (variant == 2) {
            return (fragment as SinistroFAQAccidentFragment).requireParentFragment()
        } else {
            return (fragment as SinistroVehicleTypeFragment).requireParentFragment()
        }
    }
}
