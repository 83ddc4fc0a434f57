/*
 * A no-argument callback whose action depends on count: most values return the owner's required
 * parent fragment, while 2 posts false to the loading flag and returns Unit.
 */
package it.brirevio.sara.meteo

import it.brirevio.sara.more.ChangeEmailContainerFragment
import it.brirevio.sara.more.NotificationSettingsViewModel
import it.brirevio.sara.sinistro.SinistroConfirmNumberFragment
import it.brirevio.sara.sinistro.SinistroOtherVehiclesFragment

// Shared callback whose behaviour is chosen by count; fragment is the owner it acts on.
class ParentFragmentProvider(private val fragment: Any, private val count: Int) : () -> Any?
{

    override fun invoke(): Any?
    {
        // Counts other than 0–3 fall to the last branch, and an owner of the wrong class for its
        // count throws ClassCastException.
        return when(count) {
            0 -> (fragment as MeteoFragment).requireParentFragment()
            1 -> (fragment as ChangeEmailContainerFragment).requireParentFragment()
            2 -> {
                (fragment as NotificationSettingsViewModel).liveEventManager.loading.postValue(false)
                Unit
            }
            3 -> (fragment as SinistroConfirmNumberFragment).requireParentFragment()
            else -> (fragment as SinistroOtherVehiclesFragment).requireParentFragment()
        }
    }
}
