package it.brirevio.sara.carroattrezzi

import androidx.fragment.app.Fragment

/**
 * Owner producer for view models shared with the parent; [kind] picks the caller (kind 2: the
 * driving score tab, whose parent holds the detail view model). requireParentFragment throws
 * when there is no parent fragment.
 */
class ParentFragmentSupplier(private val fragment: Fragment, private val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = fragment.requireParentFragment()
}
