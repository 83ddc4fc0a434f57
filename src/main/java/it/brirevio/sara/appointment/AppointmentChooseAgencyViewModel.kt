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

    /** The agency chosen on the agencies map ("Scegli un'altra agenzia"), null until one is. */
    private var chosenAgency: it.brirevio.sara.network.model.response.AgenziaDTO? = null

    // One item per agency of the profile, keeping its position; no profile gives an empty list. An agency chosen on
    // the map joins them, ticked, and the flag of the choice is cleared: Continua takes the ticked row.
    val customerData = androidx.lifecycle.MediatorLiveData<List<AgencyItem>>().apply {
        fun list() {
            val own = anagraficaRepository.profileData.value?.body?.agenzia.orEmpty()
            val chosen = chosenAgency?.takeIf { c -> own.none { it.codiceAgenzia == c.codiceAgenzia } }
            value = (own + listOfNotNull(chosen)).mapIndexed { i, dto -> AgencyItem(dto, i) }
            value!!.find { it.agency.codiceAgenzia == chosenAgency?.codiceAgenzia && chosenAgency != null }?.let {
                it.selected.value = true
                isEnabled.value = true
                selectedIndex.value = it.index
            }
        }
        addSource(anagraficaRepository.profileData) { list() }
        addSource(appointmentRepository.isEditingAgency) {
            if (it == true) {
                chosenAgency = appointmentRepository.state.agency
                appointmentRepository.isEditingAgency.value = false
                list()
            }
        }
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

    // True when the profile lists no agency: the empty text shows in place of the list's button.
    @JvmField
    val emptyState = androidx.lifecycle.MediatorLiveData<Boolean>().apply {
        addSource(customerData) { value = it.isEmpty() }
    }

}
