/*
 * Holds the state behind the appointment-reason bottom sheet. The agency code is read once from
 * the repository's state when the view model is created. The fragment uses that code to request
 * reasons, reasonsLiveData maps the repository's answer into indexed items, and the fragment
 * copies them into typesList for display. closeEvent, typeLiveData and showPromptEvent are what
 * the fragment listens to for closing, redrawing the rows and the prompt type.
 */
package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.appointment.AppointmentDetails
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject

class AppointmentPromptTypeViewModel @Inject constructor(application: Application,
                                                         @JvmField val liveEventManager: LiveEventManager,
                                                         walletRepository: BeniRepository,
                                                         @JvmField val appointmentRepository: AppointmentRepository,
                                                         editAppointmentRepository: AppointmentDetails) : AndroidViewModel(application) {

    /**
     * Null until the fragment copies in a value from showPromptEvent.
     */
    @JvmField
    var promptType: Int? = null

    @JvmField
    val editAppointmentRepository: AppointmentDetails = editAppointmentRepository


    /**
     * When the state has no agency this starts as null, and the fragment then requests no reasons.
     */
    @JvmField
    val agencyCode: MutableLiveData<String?> = MutableLiveData(appointmentRepository.state.agency?.codiceAgenzia)

    @JvmField
    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Every new value makes the fragment redraw all rows of the list.
     */
    @JvmField
    val typeLiveData: MutableLiveData<AppointmentReasonItem> = MutableLiveData()

    @JvmField
    val showPromptEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * The mapping runs only while this is observed: every reason the agency answers
     * (getMotivoAppuntamento), each with its place in the list.
     */
    @JvmField
    val reasonsLiveData: LiveData<List<AppointmentReasonItem>> = appointmentRepository.appointmentReasons.map { response ->
        response?.body?.appointmentReasons.orEmpty().mapIndexed { index, reason -> AppointmentReasonItem(reason, index) }
    }

    /**
     * A null response or body ends up here as an empty list; reasons [a, b] arrive as items with
     * positions 0 and 1.
     */
    @JvmField
    val typesList: MutableLiveData<List<AppointmentReasonItem>> = MutableLiveData<List<AppointmentReasonItem>>()


    companion object {

        val TAG = "AppointmentPromptTypeViewModel"


    }

}
