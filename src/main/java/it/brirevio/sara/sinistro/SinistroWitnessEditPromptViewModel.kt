/*
 * Backs a prompt that offers to edit or remove a witness. Editing fires a one-shot confirm event
 * and then posts a modal navigation to the witness edit screen through the shared event manager.
 * Removing posts true to the repository's shared loading flag and fires a dismiss event.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

@HiltViewModel
class SinistroWitnessEditPromptViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val confirmEvent = SingleLiveEvent<Unit?>()
    val dismissEvent = SingleLiveEvent<Unit?>()

    /** Opens the witness edit screen as a modal. */
    fun goEdit() {
        // setValue notifies observers at once and must run on the main thread; the navigation is
        // posted and arrives later.
        confirmEvent.setValue(null)
        liveEventManager.navigationEvent.postValue(createNavigationBundle(SinistroEditWitnessFragment(), NavigationType.NAVIGATION_MODAL))
    }

    /** Sets the shared loading flag, then closes the sheet. */
    fun goDelete() {
        // postValue is asynchronous, so observers of the loading flag may see it after the dismiss
        // event has been handled.
        sinistroRepository.loadingCoordinates.postValue(true)
        dismissEvent.setValue(null)
    }

    private companion object {

    }


}
