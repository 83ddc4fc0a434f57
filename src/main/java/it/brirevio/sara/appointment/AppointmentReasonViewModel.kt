package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.appointment.AppointmentDetails
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject

class AppointmentReasonViewModel @Inject constructor(application: Application, @JvmField val liveEventManager: LiveEventManager,
                                                     anagraficaRepository: CustomerRepository,
                                                     @JvmField val appointmentRepository: AppointmentRepository,
                                                     editAppointmentRepository: AppointmentDetails) : AndroidViewModel(application) {

    @JvmField
    val editAppointmentRepository: AppointmentDetails = editAppointmentRepository

    // The notes typed before (the step shown again after a refused time), as the reason is read from the booking's state.
    @JvmField
    val reasonText: SingleLiveEvent<String> = SingleLiveEvent<String>().apply { appointmentRepository.state.appointmentDescription.value?.let { value = it } }

    @JvmField
    val isValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    @JvmField
    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()

    /**
     * The value is the state's reasonType object itself, read once when the view model is built.
     */
    @JvmField
    val reasonLiveData: MutableLiveData<EventLiveData<AppointmentReasonItem>> = MutableLiveData(appointmentRepository.state.appointmentReason)

    @JvmField
    val reasonSelected: MutableLiveData<String> = MutableLiveData<String>()

    @JvmField
    val submitEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * True while an appointment is being edited. As a mapped LiveData, its value stays null until
     * something observes it.
     */
    @JvmField
    val validityLiveData: LiveData<Boolean> = editAppointmentRepository.appointmentLiveData.map {
        it != null
    }

    /**
     * Starts as an empty string, not null.
     */
    @JvmField
    val errorText: MutableLiveData<String?> = MutableLiveData<String?>("")

    // The screen's heading, shown by the reason binding's title text.
    @JvmField
    val title: MutableLiveData<String> = MutableLiveData<String>()

    // Stores the typed notes on the appointment being edited, otherwise on the booking state
    fun submitReason() {
        // Comparing with true treats null as a new booking. Null is the value whenever
        // validityLiveData has no observer.
        if (validityLiveData.value == true) {
            editAppointmentRepository.note = reasonText.value
            return
        }
        appointmentRepository.state.appointmentDescription.value = reasonText.value
    }

    /** The request of the appointment takes the chosen reason. */
    fun setRequestAppointment() = submitReason()

    companion object {

        val TAG = "ConfirmUserInfoViewModel"

        const val MAX_LENGTH = 255

    }
}
