package it.brirevio.sara.meteo

import androidx.fragment.app.Fragment

/**
 * Owner producer for view models shared with the parent; [kind] picks the caller (kind 4: the
 * ruota libera detail screen). requireParentFragment throws when there is no parent fragment.
 */
class MeteoLambda(private val fragment: Fragment, private val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = fragment.requireParentFragment()
}
