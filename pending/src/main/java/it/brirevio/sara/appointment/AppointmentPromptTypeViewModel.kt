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

    @JvmField
    var promptType: Int? = null

    @JvmField
    val editAppointmentRepository: AppointmentDetails = editAppointmentRepository


    /**
     * Read once when the view model is built, so later changes to the booking state's agency are
     * not picked up. It is null when no agency is set.
     */
    @JvmField
    val agencyCode: MutableLiveData<String?> = MutableLiveData(appointmentRepository.state.agenzia?.codiceAgenzia)

    @JvmField
    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    @JvmField
    val typeLiveData: MutableLiveData<AppointmentType> = MutableLiveData()

    @JvmField
    val showPromptEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * The mapping runs only while this is observed. The reasons list must hold at least one item,
     * or indexing it throws.
     */
    @JvmField
    val firstTypeLiveData: LiveData<AppointmentType> = appointmentRepository.appointmentReasons.map { it[0] }

    /**
     * Reads from appointmentReasonsResult, not appointmentReasons. That list needs at least two
     * items.
     */
    @JvmField
    val secondTypeLiveData: LiveData<AppointmentType> = appointmentRepository.appointmentReasonsResult.map { it[1] }

    @JvmField
    val typesList: MutableLiveData<List<AppointmentType>> = MutableLiveData<List<AppointmentType>>()


    companion object {

        val TAG = "AppointmentPromptTypeViewModel"


    }

}
