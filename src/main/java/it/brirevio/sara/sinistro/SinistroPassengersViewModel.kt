/*
 * Holds screen state for the passenger step of a claim and writes the outcome into the claim form
 * kept by the injected SinistroRepository. The UI sets isPassengerSelected, passengerSummary
 * derives a label from it, and the choice reaches the form only when savePassengers is called.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.map
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

@HiltViewModel
class SinistroPassengersViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    /**
     * Read once at construction, so this keeps referring to the list the form held at that moment.
     */
    val passengers = sinistroRepository.claimForm.passeggeri
    val isLoading = MutableLiveData(false)
    val isPassengerSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val isValid = MutableLiveData(false)
    val navigateBack = SingleLiveEvent<Unit?>()
    val showError = SingleLiveEvent<Unit?>()
    val isEditable = MutableLiveData(false)
    val isConfirmed = MutableLiveData(false)

    /**
     * Emits "Passeggero" for true and an empty string for false, and is recomputed only while
     * observed.
     */
    val passengerSummary: LiveData<String> = isPassengerSelected.map(){
        if (it) "Passeggero" else ""
    }

    // Copies the current passenger selection into the claim form.
    fun savePassengers() {
        // A null selection counts as false, so the form's flag is never left null.
        sinistroRepository.claimForm.altrePersoneCoinvolte = (isPassengerSelected.value == true)
        Log.d("SINISTRO_", sinistroRepository.claimForm.toString())
    }

    companion object
}
