package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SinistroAccidentCircumstancePhotoEditPromptViewModel
@Inject
constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository,
) : AndroidViewModel(application) {
    val errorEvent = SingleLiveEvent<Unit?>()
    val dismissEvent = SingleLiveEvent<Unit?>()

    // postValue hands the delete flag to the main thread later, while dismissEvent is set at
    // once, so the sheet closes before the page's screen removes the page.
    fun goDelete() {
        sinistroRepository.loadingEvent.postValue(true)
        dismissEvent.value = null
    }

    companion object
}
