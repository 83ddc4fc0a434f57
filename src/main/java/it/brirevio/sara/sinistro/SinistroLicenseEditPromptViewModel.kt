/*
 * Backs the edit prompt: goDelete sets the repository's shared loadingCoordinates flag and then
 * asks the sheet to close.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SinistroLicenseEditPromptViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    private val sinistroRepository : SinistroRepository
) : AndroidViewModel(application) {

    val deleteRequest = SingleLiveEvent<Unit?>()
    val dismissEvent = SingleLiveEvent<Unit?>()

    fun goDelete() {
        sinistroRepository.loadingCoordinates.value = true
        // Null is posted because the event carries no data, and observers act only on its arrival.
        dismissEvent.postValue(null)
    }

    companion object
}
