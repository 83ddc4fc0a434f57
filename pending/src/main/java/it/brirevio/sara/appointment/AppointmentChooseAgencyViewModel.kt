package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dispatch.ContainerObserver
import app.dispatch.DispatchLambda
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

/**
 * anagraficaRepository is only used to derive customerData, so unlike the other repositories it is
 * not kept as a property.
 */
class AppointmentChooseAgencyViewModel @Inject constructor(application: Application, val liveEventManager: LiveEventManager, anagraficaRepository: CustomerRepository, val appointmentRepository: AppointmentRepository) :
    AndroidViewModel(application) {

    companion object {

        const val TAB_AGENZIE = 0
    }

    val selectedIndex = androidx.lifecycle.z_2<Int>()
    val isBusy = androidx.lifecycle.z_2<Boolean>()

    val customerData = androidx.lifecycle.S_2.a(anagraficaRepository.anagrafica, SwitchFunction(0))
    val appointmentState = androidx.lifecycle.S_2.a(appointmentRepository.isLoadingCalendar, ContainerObserver(this, 1))

    val agencyResult = androidx.lifecycle.S_2.a(selectedIndex, DispatchLambda(this, 1))

    /**
     * Starts as false, while isBusy and selectedIndex are created without an initial value.
     */
    val isEnabled = androidx.lifecycle.z_2<Boolean>(false)
    val navigationEvent = SingleLiveEvent<Unit>()

}
