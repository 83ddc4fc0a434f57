package it.brirevio.sara.more

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.isActive
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.R
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.appointment.AppointmentDetails
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.home.combine.sumDimensionPixelSizes

@HiltViewModel
class AppointmentDetailsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
    val appointmentRepository: AppointmentRepository,
    val anagraficaRepository: CustomerRepository,
    val editAppointmentRepository: AppointmentDetails
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "AppointmentDetailsViewModel"
    }

    // BackTitle for Navigation
    val backTitle = MutableLiveData("")

    // Dati appuntamento convertiti in liveData per il layout
    val appointmentLiveData = editAppointmentRepository.appointmentLiveData.map {
        // A null appointment maps to a null layout object.
        it?.let { appointment -> "${appointment.appointmentReason}, ${appointment.agencyName}" }
    }

    val appointmentSubtitle = editAppointmentRepository.appointmentLiveData.map {
        it
    }

    val titleResId = MutableLiveData(sumDimensionPixelSizes(R.dimen.txt_wallet_subtitle, R.dimen.aligncenter, R.dimen.align_navigation_title))

    // Caricamento lista Agenzie
    val agencyList = anagraficaRepository.profileData.map {
        // defaultKey is only logged; the request below calls findAgencyCode again.
        val defaultKey = findAgencyCode()
        // Null until the profile has loaded, then the names of the user's chosen agencies.
        val favoriteAgencies = anagraficaRepository.profileData.value?.body?.agenzia
            ?.map { all -> all.nome }
        Log.d(TAG, "favoriteAgencies = $favoriteAgencies} \n agencyName = $defaultKey")
        // Runs on every agencyListResult emission while agencyList is observed, so each new agency
        // list also requests availability again.
        findAgencyCode()?.let {
            appointmentRepository.getCalendarAvailability(viewModelScope, it)
        }
        favoriteAgencies
    }

    val timeSlots = appointmentRepository.deleteAppointmentResult.map {
        it
    }

    // Handle Calendar UI State
    val calendarState = appointmentRepository.createAppointment.map {
        it
    }

    // Handle Error API response
    val availability = appointmentRepository.appointmentReasons.map {
        // Exposes only the error message of each appointmentReasons result; a null result gives
        // null.
        it?.esito?.descrizione
    }

    // Handle API response
    val walletBalance = appointmentRepository.calendarAvailability.map {
        it
    }

    /** appt: the appointment was deleted: an edited one is booked again with its changes, else the list is shown again. */
    val deleted = appointmentRepository.deleteAppointment.map(it.brirevio.sara.alert.AlertLambda(this, 14))

    /** appt: the edited appointment was booked again: whether it succeeded (a left page's map, still subscribed, does nothing). */
    val recreated = appointmentRepository.createAppointment.map { created -> viewModelScope.isActive && it.brirevio.sara.appointment.DispatchLambda(this, 11)(created) == true }

    /** appt: the agency refused the new time of an edited appointment: its message, null for an accepted one. */
    val refused = appointmentRepository.createAppointmentResult.map { it?.takeUnless { e -> app.storage.ResponseHelper.isEsitoOk(e) }?.descrizione }

    /** appt: the agency's reasons came (the phone icon asked for them): the reasons page opens, while this page is there. */
    val reasonsLoaded = appointmentRepository.appointmentReasons.map { reasons -> if (viewModelScope.isActive) it.brirevio.sara.appointment.AppointmentCallback(this, 12)(reasons) }

    /** The app-wide events, as the shared observers read them. */
    val eventManager: LiveEventManager get() = liveEventManager

    // Recupera il codice dell'agenzia dell'appuntamento tra le agenzie preferite dell'utente
    fun findAgencyCode(): String? {
        val agencyName = editAppointmentRepository.appointmentLiveData.value?.agencyName
        // Recupera lo status Profile per ottenere la lista delle agenzie scelte
        val favoriteAgencies = anagraficaRepository.profileData.value?.body?.agenzia

        Log.d(TAG, "favoriteAgencies = ${favoriteAgencies?.map { all -> all.nome }}} \n agencyName = $agencyName")

        // Exact, case-sensitive name match, and the first matching agency wins. Returns null when
        // the profile or appointment isn't loaded yet or no name matches.
        return favoriteAgencies?.find { it.nome.equals(agencyName, false) }
            ?.codiceAgenzia
    }

    override fun onCleared() {
        super.onCleared()
        // Resets walletRepository whenever this ViewModel is cleared.
        walletRepository.reset(true)
        // The page is left: its appointment is no longer the one edited (a booking after it is a new one).
        editAppointmentRepository.appointmentLiveData.clear()
    }

}//end class
