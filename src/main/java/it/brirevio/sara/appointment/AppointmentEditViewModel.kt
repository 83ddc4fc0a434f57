/*
 * Keeps a single piece of screen state, the selected date text, which starts empty; the injected
 * event manager and repository are taken but not stored.
 */
package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.appointment.AppointmentRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

class AppointmentEditViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    appointmentRepository: AppointmentRepository
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "AppointmentEditDateViewModel"
    }

    var selectedDateText: String = ""
}
