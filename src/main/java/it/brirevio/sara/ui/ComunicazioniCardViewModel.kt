/*
 * Decides whether the communications card shows. hasNotifications combines the mapped
 * authentication loadingState, the customer's emettibile value and the local isDismissed flag
 * through TipVisibilityCombiner.
 */
package it.brirevio.sara.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineThree
import app.livedata.LiveEventManager
import it.brirevio.sara.appointment.AppointmentListMapperFunction
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject

class ComunicazioniCardViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    authenticationRepository: AuthenticationRepository,
    anagraficaRepository: CustomerRepository,
) : AndroidViewModel(application) {

    /**
     * Starts false; since it feeds hasNotifications, setting it to true makes the card's
     * visibility be evaluated again without going through the repositories.
     */
    val isDismissed = MutableLiveData(false)

    val hasNotifications = combineThree(
        authenticationRepository.loadingState.map(AppointmentListMapperFunction(19)),
        anagraficaRepository.emettibile,
        isDismissed,
        TipVisibilityCombiner()
    )

}
