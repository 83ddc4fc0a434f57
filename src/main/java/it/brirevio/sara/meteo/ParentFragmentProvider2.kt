/*
 * Serves several owners with one no-argument callback: index 0 asks a view model's parent to
 * deactivate, and the other indexes return a fragment's parent.
 */
package it.brirevio.sara.meteo

import it.brirevio.sara.more.ExpirationsFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpFragment
import it.brirevio.sara.promo.PromoDetailFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailFragment

/**
 * Shared no-argument callback; [index] selects the owner it serves.
 */
class ParentFragmentProvider2(val owner: Any, val index: Int) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                (owner as MeteoDeactivateBottomPromptViewModel).parentModel.deactivateEvent.postValue(true)
                // This branch only posts the event, so its result is Unit rather than a fragment.
                return Unit
            }
            1 -> return (owner as ExpirationsFragment).requireParentFragment()
            2 -> return (owner as PasswordRecoveryOtpFragment).requireParentFragment()
            3 -> return (owner as PromoDetailFragment).requireParentFragment()
        }
        // Indexes above 3 and negative ones all lead here.
        return (owner as RuotaLiberaDetailFragment).requireParentFragment()
    }
}
