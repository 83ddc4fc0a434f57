/*
 * Wraps one of six actions in a no-argument function, with kind choosing which type target is cast
 * to. Kinds 0, 1 and 4 return a fetched manager or parent fragment. Kinds 2 and 3 post a live
 * event and return Unit. Any other kind treats target as a SinistroInfoDriverFragment.
 */
package com.galnotix

import app.home.combine.getStringResource
import it.brirevio.sara.appointment.AppointmentContainerFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerViewModel
import it.brirevio.sara.meteo.MeteoEnterViewModel
import it.brirevio.sara.services.AllProductsFragment
import it.brirevio.sara.sinistro.SinistroInfoDriverFragment

class DispatchingSupplier(
    val target: Any, val kind: Int
) : (() -> Any) {
    override operator fun invoke(): Any {
        // Kind and target must agree: a target of the wrong type throws ClassCastException at the
        // cast.
        when (this.kind) {
            0 -> return (this.target as TelematicsCore).getDiagnosticLogManager()
            1 -> return (this.target as AppointmentContainerFragment).requireParentFragment()
            2 -> {
                val model = this.target as CarroattrezziRequestContainerViewModel
                // The back title appended to the deep link is read from a string resource through
                // the model.
                model.liveEventManager.deepLinkEvent.postValue(
                    "saraconme://view/native/carroattrezziMonitor?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                        model.getStringResource(2131887279)
                )
                return Unit
            }
            3 -> {
                (this.target as MeteoEnterViewModel).liveEventManager.reset.postValue(null)
                return Unit
            }
            4 -> return (this.target as AllProductsFragment).requireParentFragment()
        }
        // Reached for every kind not matched above, including negative values.
        return (this.target as SinistroInfoDriverFragment).requireParentFragment()
    }
}
