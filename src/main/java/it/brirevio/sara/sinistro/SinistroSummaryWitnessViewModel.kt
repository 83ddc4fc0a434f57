/*
 * Backs the witness summary step: it exposes the claim's testimoni list, two repository loading
 * flags and an error message to the screen. The list is copied into _witnesses from the shared
 * claimForm when the view model is built, and hasWitnessesError turns true when that list is
 * empty. clearWitness resets the error, the selected damage and the coordinates flag held by the
 * repository.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroSummaryWitnessViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    /**
     * Seeded once from claimForm.testimoni; later changes to the form show up only if _witnesses
     * is set again.
     */
    internal val _witnesses = MutableLiveData<List<Pair<String, String>>>(sinistroRepository.claimForm.testimoni)
    val witnesses = _witnesses.map { it }

    /**
     * Mirrors the repository's loadingCoordinates, which clearWitness sets to false.
     */
    val witnessFlag = sinistroRepository.loadingCoordinates.map {
       it
    }
    val witnessInfo = sinistroRepository.loadingName.map {
        it
    }

    val errorMessage = MutableLiveData<Int?>()

    val navigationEvent = SingleLiveEvent<Unit?>()
    val destinationEvent = SingleLiveEvent<Unit?>()

    val messageEvent = SingleLiveEvent<Unit?>()

    val loading = MutableLiveData(false)
    // Label of the third button, shown while the step is being edited.
    @JvmField val clearButtonText = MutableLiveData<String>()

    /**
     * True for an empty list, for example [] gives true and one witness gives false.
     */
    val hasWitnessesError = witnesses.map { it.isEmpty() }

    fun clearWitness() {
        Log.d("SINISTRO_", sinistroRepository.claimForm.toString())
        errorMessage.value = null
        sinistroRepository.selectedDamage = null
        sinistroRepository.loadingCoordinates.value = false
    }

    companion object {
        const val TAG = "SinistroSummaryWitnessViewModel"
    }

}
