package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import it.brirevio.sara.network.model.response.GetAppointmentReasonsResponse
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
    val typeLiveData: MutableLiveData<AppointmentReasonItem> = MutableLiveData()

    @JvmField
    val showPromptEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * The mapping runs only while this is observed: the first of the agency's reasons
     * (getMotivoAppuntamento), null when it has none.
     */
    @JvmField
    val firstTypeLiveData: LiveData<AppointmentReasonItem?> = appointmentRepository.appointmentReasons.map { reasonAt(it, 0) }

    /** The second of the agency's reasons, null when it has fewer than two. */
    @JvmField
    val secondTypeLiveData: LiveData<AppointmentReasonItem?> = appointmentRepository.appointmentReasons.map { reasonAt(it, 1) }

    private fun reasonAt(response: GetAppointmentReasonsResponse?, index: Int) =
        response?.body?.appointmentReasons?.getOrNull(index)?.let { AppointmentReasonItem(it, index) }

    @JvmField
    val typesList: MutableLiveData<List<AppointmentReasonItem>> = MutableLiveData<List<AppointmentReasonItem>>()


    companion object {

        val TAG = "AppointmentPromptTypeViewModel"


    }

}
