package it.brirevio.sara.appointment

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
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

    // One item per agency of the profile, keeping its position; no profile gives an empty list.
    val customerData = anagraficaRepository.profileData.map { response ->
        response?.body?.agenzia.orEmpty().mapIndexed { i, dto -> AgencyItem(dto, i) }
    }
    // The calendar's loading state keeps the agency choice busy; it is also the mapped value.
    val appointmentState = appointmentRepository.isLoadingCalendar.map { loading ->
        isBusy.value = loading == true
        loading
    }

    val agencyResult = selectedIndex.map { customerData.value?.get(it!!) }

    /**
     * Starts as false, while isBusy and selectedIndex are created without an initial value.
     */
    val isEnabled = androidx.lifecycle.MutableLiveData<Boolean>(false)
    val navigationEvent = SingleLiveEvent<Unit>()

    // bindings: true while the profile has no agency to choose
    val emptyState = customerData.map { it.isEmpty() }

}
