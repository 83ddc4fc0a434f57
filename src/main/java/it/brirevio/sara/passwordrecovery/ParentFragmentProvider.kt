package it.brirevio.sara.passwordrecovery

import androidx.fragment.app.Fragment
import it.brirevio.sara.sinistro.SinistroDamagedPartsBFragment

// Returns the parent fragment of the given child; variant selects the child's type
internal class ParentFragmentProvider(private val fragment: Fragment, private val variant: Int) : () -> Fragment {
    /**
     * Variant 0 requires a PasswordRecoveryPasswordFragment; any other value requires a
     * SinistroDamagedPartsBFragment. A mismatched type throws ClassCastException, and a child
     * without a parent fragment throws IllegalStateException.
     */
    override fun invoke(): Fragment {
        return when (variant) {
            0 -> {
                with(fragment as PasswordRecoveryPasswordFragment) { requireParentFragment() }
            }
            else -> {
                with(fragment as SinistroDamagedPartsBFragment) { requireParentFragment() }
            }
        }
    }
}
