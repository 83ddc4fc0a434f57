/*
 * Backs the booking summary step: it combines the chosen day and time from the shared booking
 * state into one line and exposes the reason, the description and the repository's booking
 * results. onFragmentReplaced turns the fragment just replaced into the next destination name. It
 * also records that name in the repository. Every public getter below is an alias of a private
 * LiveData.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.map
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.utils.DateFormatUtils
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class AppointmentSummaryViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    anagraficaRepository: CustomerRepository,
    val appointmentRepository: AppointmentRepository,
    val customerRepository: CustomerRepository2,
    val configurationRepository: ConfigurationRepository
) : AndroidViewModel(application) {

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    private val fragmentDestination: SingleLiveEvent<String> = SingleLiveEvent()

    private val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()


    val shareEvent: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()

    /** The privacy notice is accepted (its check box): the booking can be sent. */
    val actionEnabled = MutableLiveData(false)

    /**
     * Day and time live in captured locals; each source rewrites its own part and re-emits both
     * joined by one space. Before the time arrives the text is the formatted day followed by a
     * space.
     */
    private val summary = MediatorLiveData<String>().apply {

        val appt = appointmentRepository.state

        var date = ""
        var time = ""

        addSource(appt.appointmentDay) {
            // A null day empties the date part instead of keeping the old one.
            date = it?.let { day -> DateFormatUtils.formatDate("EEEE d MMMM yyyy", day) } ?: ""

            value = "$date $time"
        }

        addSource(appt.appointmentTime) {
            // The label of the chosen time slot; a missing slot or item gives an empty part.
            time = it?.timeItem?.label ?: ""

            value = "$date $time"
        }
    }

    private val reasonText =
        appointmentRepository.state.appointmentReason.map {
            it?.reason
        }

    private val descriptionText =
        appointmentRepository.state.appointmentDescription.map {
            it
        }


    // The booking's answer: on success the agency and the new appointment's id go out through shareEvent.
    private val createAppointment = appointmentRepository.createAppointment.map(LambdaDispatcher(this, 4))

    private val createAppointmentResult = appointmentRepository.createAppointmentResult.map {
        it
    }

    /**
     * The date fragment leads to ConfirmAppointmentFragment and the reason fragment to the summary
     * fragment. Any other name gives null, which is still stored and emitted. A null argument
     * changes nothing.
     */
    fun onFragmentReplaced(replacedFragment: String?) {
        replacedFragment?.let {
            selectedFragment = when (it) {
                AppointmentDateFragment::class.java.name -> {
                    ConfirmAppointmentFragment::class.java.name
                }
                AppointmentReasonFragment::class.java.name -> {
                    AppointmentSummaryFragment::class.java.name
                }
                else -> {
                    null
                }
            }

            Log.d(TAG, "FRAGMENT DESTINATION = ${selectedFragment}")

            appointmentRepository.replacedFragment = it
            fragmentDestination.value = selectedFragment
        }
    }

    /**
     * Starts as an empty string and becomes null after a call with an unknown fragment name.
     */
    private var selectedFragment: String? = ""

    /** The app-wide events, as the shared observers read them. */
    val sharedViewModel: LiveEventManager get() = liveEventManager

    // The names AppointmentSummaryFragment observes.
    val summaryEvent: LiveData<String> get() = fragmentDestination
    val loadingState: LiveData<Boolean> get() = isLoading
    val dispatchEvent: LiveData<Unit> get() = closeEvent
    val actionEvent: LiveData<Pair<String, String>> get() = shareEvent
    val handlerEvent: LiveData<String> get() = summary
    val mapEvent: LiveData<String?> get() = reasonText
    val detailEvent: LiveData<String?> get() = descriptionText
    val statusEvent get() = createAppointment
    val alertEvent get() = createAppointmentResult

    companion object {
        const val TAG = "AppointmentSummaryViewModel"
    }


}
