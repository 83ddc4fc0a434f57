/*
 * Handles the delete choice from the accident photo sheet by writing to the repository shared with
 * other screens, then signalling the fragment through deleteEvent.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SinistroEditPromptAccidentPhotoViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val deleteEvent = SingleLiveEvent<Unit?>()

    fun goDelete() {
        sinistroRepository.accidentPhotoDeleted.postValue(true)
        // Fires after the repository post; the null payload only marks that the event happened.
        deleteEvent.value = null
    }

}
