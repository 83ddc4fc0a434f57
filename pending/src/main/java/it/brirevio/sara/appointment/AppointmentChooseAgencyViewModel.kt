package it.brirevio.sara.appointment

import androidx.lifecycle.map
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

    val selectedIndex = androidx.lifecycle.MutableLiveData<Int>()
    val isBusy = androidx.lifecycle.MutableLiveData<Boolean>()

    val customerData = anagraficaRepository.anagrafica.map(SwitchFunction(0))
    val appointmentState = appointmentRepository.isLoadingCalendar.map(ContainerObserver(this, 1))

    val agencyResult = selectedIndex.map(DispatchLambda(this, 1))

    /**
     * Starts as false, while isBusy and selectedIndex are created without an initial value.
     */
    val isEnabled = androidx.lifecycle.MutableLiveData<Boolean>(false)
    val navigationEvent = SingleLiveEvent<Unit>()

}
