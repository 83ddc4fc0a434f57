/*
 * Holds the confirmation screen's state: one-shot events for messages, navigation and
 * confirmation, and a loading flag that starts true. It also exposes date and place values mapped
 * from the repository's shared appointment state.
 */
package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.CustomerRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class ConfirmAppointmentViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    anagraficaRepository: CustomerRepository,
    val appointmentRepository: AppointmentRepository
) : AndroidViewModel(application) {

    val messageEvent = SingleLiveEvent<String?>()
    val loading = MutableLiveData(true)
    /**
     * The map recomputes whenever appointmentDay changes while the result is observed.
     */
    val dateLiveData = appointmentRepository.state.appointmentDay.map(AppointmentValueFunction(1))
    /**
     * The place value derives from the repository's appointmentTime, not from a separate place
     * field.
     */
    val placeLiveData = appointmentRepository.state.appointmentTime.map(AppointmentStateFunction(2))
    val navigateEvent = SingleLiveEvent<Unit>()
    val confirmEvent = SingleLiveEvent<Unit>()

    companion object {
        const val defaultIndex = 0
    }

}
