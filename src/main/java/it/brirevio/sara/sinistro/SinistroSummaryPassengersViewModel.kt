/*
 * Backs the passenger summary step of a claim, where name pairs from the repository's claim form
 * flow through derived LiveData into PassengerFullName objects and then into wrappers carrying
 * display text. Repository loading flags are mapped to SinistroState. syncPassengers writes the
 * names back into the claim form and clears the selection, the current claim and the coordinate
 * loading flag.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SinistroSummaryPassengersViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
): AndroidViewModel(application) {
    /**
     * Each pair is (first name, last name), seeded once from the claim form at construction.
     */
    val passengers = MutableLiveData<List<Pair<String, String>>>(sinistroRepository.claimForm.passeggeri)

    val passengerNames = passengers.map { list ->
        list.map {
            // Example: the pair ("A", "B") gives fullName "A B", firstName "A" and lastName "B".
            PassengerFullName(
                fullName = "${it.first} ${it.second}",
                firstName = it.first,
                lastName = it.second,
            )
        }
    }

    val loadingCoordinatesState = sinistroRepository.loadingCoordinates.map { id ->
        when(id) {
            true -> SinistroState.LOADING
            false -> SinistroState.INITIAL
        }
    }

    /**
     * This uses the same true-to-LOADING, false-to-INITIAL mapping as the coordinates flag,
     * applied to the name loading flag.
     */
    val loadingNameState = sinistroRepository.loadingName.map { id ->
        when(id) {
            true -> SinistroState.LOADING
            false -> SinistroState.INITIAL
        }
    }

    val isLoading = MutableLiveData(false)
    // Label of the save button; handleClick syncs the passengers only while it reads the save text.
    val title = MutableLiveData<String>()

    /**
     * Example: ("A", "B") gives "Nome: A" and "Cognome: B" on two lines, and an empty passenger
     * list gives an empty list.
     */
    val passengerSummary = passengerNames.map { detail ->
        detail.map { it ->
            PassengerSummaryWrapper(
                passengerName = it,
                summaryText = "Nome: ${it.firstName}\nCognome: ${it.lastName}"
            )
        }.ifEmpty { emptyList() }
    }

    val selectedPassenger = MutableLiveData<Int?>()

    val navigateNextEvent = SingleLiveEvent<Unit?>()
    val navigateBackEvent = SingleLiveEvent<Unit?>()
    val showDetailEvent = SingleLiveEvent<Unit?>()

    fun syncPassengers() {
        // passengerNames is a mapped LiveData whose value can be null while it has no active
        // observer, and in that case passeggeri becomes an empty list.
        sinistroRepository.claimForm.passeggeri = passengerNames.value?.map { detail ->
            Pair(detail.firstName,  detail.lastName)
        }?.toMutableList() ?: ArrayList()
        Log.d("SINISTRO_PASSENGERS", sinistroRepository.claimForm.passeggeri.toString())
        selectedPassenger.value = null
        sinistroRepository.currentClaim = null
        // Like any LiveData setValue, this must run on the main thread.
        sinistroRepository.loadingCoordinates.value = false
    }

    companion object {
        const val TAG = "SinistroSummaryPassengersViewModel"
    }
}
