/*
 * Returns the parent fragment of the wrapped fragment, with kind naming the fragment class it is
 * cast to before the lookup.
 */
package it.brirevio.sara.guidobene

import androidx.fragment.app.Fragment
import it.brirevio.sara.prelogin.PreLoginWidgetFragment
import it.brirevio.sara.services.ProductsFragment
import it.brirevio.sara.sinistro.AccidentCircumstanceFragment

class GuidoBeneParentFragmentSupplier(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 3 and above all treat the fragment as an AccidentCircumstanceFragment.
        when (kind) {
            // A kind that does not match the fragment's actual class throws ClassCastException.
            // requireParentFragment throws IllegalStateException when there is no parent fragment.
            0 -> return (fragment as GuidoBeneMovementDetailFragment).requireParentFragment()
            1 -> return (fragment as PreLoginWidgetFragment).requireParentFragment()
            2 -> return (fragment as ProductsFragment).requireParentFragment()
            else -> return (fragment as AccidentCircumstanceFragment).requireParentFragment()
        }
    }
}
