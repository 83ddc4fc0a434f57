/*
 * Records whether injured people are present in the claim: confirmInjuredPresent copies
 * injuredAnswer into the claim form held by the repository. The same form is reachable from the
 * other screens that use that repository.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.map
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SinistroInjuredPrensentViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    // Ferito presente
    val hasInjuredPresent = MutableLiveData(false)

    val injuredAnswer = MutableLiveData(false)

    val isYesSelected = MutableLiveData(false)

    // Eventi navigazione
    val navigateYes = SingleLiveEvent<Unit?>()
    val navigateNo = SingleLiveEvent<Unit?>()

    val isLoading = MutableLiveData(false)

    /**
     * This map yields a LiveData of Unit whose only effect is logging each answer, and it runs
     * only while something observes it.
     */
    val injuredMediator = injuredAnswer.map { answer ->
        Log.d("TAG_TEST", "injuredMediator: $answer")
    }

    fun confirmInjuredPresent() {

        // This logs the form before the flag is written, so the log shows the old value.
        Log.d("SINISTRO_FERITI", sinistroRepository.claimForm.toString())
        // A null answer counts as false, so an unset answer stores no injured people.
        sinistroRepository.claimForm.presenzaFeriti = injuredAnswer.value == true

    }

    companion object
}
