/*
 * Holds the state of the witness edit form. The name and surname start from
 * sinistroRepository.selectedDamage when the view model is built, and isForwardEnabled turns true
 * only when both are non-empty. forwardEvent and errorEvent are one-shot events that the fragment
 * observes.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroEditWitnessViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val isLoading = MutableLiveData(false)
    val witnessName = MutableLiveData<String?>(sinistroRepository.selectedDamage?.nome)
    val witnessSurname = MutableLiveData<String>(sinistroRepository.selectedDamage?.cognome)
    val forwardEvent = SingleLiveEvent<Unit?>()
    val errorEvent = SingleLiveEvent<Unit?>()

    val isForwardEnabled = MediatorLiveData<Boolean>()
        .apply {
            // Null means the matching source has not delivered yet, so nothing is emitted until
            // both have. Both sources start with a value, even if it is null, so each callback
            // runs once the mediator is observed.
            var flagNomeField: Boolean? = null
            var flagCognomeField: Boolean? = null

            this.addSource(witnessName) {

                flagNomeField = (!it.isNullOrEmpty())
                if (flagCognomeField != null) {
                    // For name "Anna" and surname "" this gives true && false, so false.
                    this.value = flagNomeField!! && flagCognomeField!!
                }
            }
            this.addSource(witnessSurname) {

                flagCognomeField = (!it.isNullOrEmpty())
                if (flagNomeField != null) {
                    this.value = flagNomeField!! && flagCognomeField!!
                }
            }
            Log.d(TAG, "isForwardEnabled flagNomeField: $flagNomeField - flagCognomeField: $flagCognomeField")

        }

    companion object {
        const val TAG = "SinistroEditWitnessViewModel"
    }
}
