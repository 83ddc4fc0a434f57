package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import app.ui.model.AppointmentType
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

    @JvmField
    var promptType: Int? = null

    @JvmField
    val editAppointmentRepository: AppointmentDetails = editAppointmentRepository


    /**
     * Read once when the view model is built, so later changes to the booking state's agency are
     * not picked up. It is null when no agency is set.
     */
    @JvmField
    val agencyCode: MutableLiveData<String?> = MutableLiveData(appointmentRepository.state.agency?.codiceAgenzia)

    @JvmField
    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    @JvmField
    val typeLiveData: MutableLiveData<AppointmentType> = MutableLiveData()

    @JvmField
    val showPromptEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * The mapping runs only while this is observed: the first of the agency's appointment types
     * (tipoAppuntamento codes of its calendar), null when it offers none.
     */
    @JvmField
    val firstTypeLiveData: LiveData<AppointmentType?> = appointmentRepository.calendarAvailability.map { typeOf(it?.body?.appointmentType?.getOrNull(0)) }

    /** The second of the agency's appointment types, null when it offers fewer than two. */
    @JvmField
    val secondTypeLiveData: LiveData<AppointmentType?> = appointmentRepository.calendarAvailability.map { typeOf(it?.body?.appointmentType?.getOrNull(1)) }

    private fun typeOf(code: String?) = AppointmentType.values().firstOrNull { it.label == code }

    @JvmField
    val typesList: MutableLiveData<List<AppointmentType>> = MutableLiveData<List<AppointmentType>>()


    companion object {

        val TAG = "AppointmentPromptTypeViewModel"


    }

}
