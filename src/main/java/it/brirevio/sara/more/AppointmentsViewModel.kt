/*
 * Turns appointment repository results into screen state: the appointment list, a success flag
 * from ResponseHelper, a loading flag and flags combined from all three. The fragment sets
 * isLoading to true before each fetch, and the status mapping sets it back to false when any
 * result arrives. Clearing the view model resets the wallet repository.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.home.combine.combineThree
import app.home.combine.sumDimensionPixelSizes
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.AppointmentDTO
import app.storage.ResponseHelper
import it.brirevio.sara.network.appointment.AppointmentDetails
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject

class AppointmentsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
    val appointmentRepository: AppointmentRepository,
    val editAppointmentRepository: AppointmentDetails
): AndroidViewModel(application) {

    val isLoading = MutableLiveData(false)

    val title = MutableLiveData("")

    val titleResId = MutableLiveData(sumDimensionPixelSizes(
        R.dimen.size_icon_cart,
        R.dimen.size_appointment_calendar_margin,
        R.dimen.size_appointment_calendar_element_height)
    )

    /**
     * A null response or a null body yields a null list, and isEmpty treats that the same as an
     * empty one.
     */
    val appointmentList: LiveData<List<AppointmentDTO>?> = appointmentRepository.appointmentList.switchMap{ v1 ->
        MutableLiveData<List<AppointmentDTO>?>().also {
            it.value = v1?.body?.listaAppuntamenti
        }
    }

    /**
     * Setting isLoading here is a side effect, and it runs only while this LiveData has an active
     * observer.
     */
    val appointmentStatus = appointmentRepository.appointmentListResult.switchMap{ v1 ->
        MutableLiveData<Boolean>().also {
            // A result, good or bad, ends the loading.
            isLoading.value = false
            it.value = ResponseHelper.isEsitoOk(v1)
        }
    }
    val isSaveEnabled: LiveData<Boolean> = combineThree(appointmentList, appointmentStatus, isLoading, NoAppointmentsCombiner())

    /** The list came back fine and holds no appointment: the empty page shows. */
    @JvmField
    val isEmpty: LiveData<Boolean> = combineThree(appointmentList, appointmentStatus, isLoading) { list: List<AppointmentDTO>?, ok: Boolean?, loading: Boolean? ->
        list.isNullOrEmpty() && ok == true && loading == false
    }

    override fun onCleared() {
        super.onCleared()
        walletRepository.reset(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
