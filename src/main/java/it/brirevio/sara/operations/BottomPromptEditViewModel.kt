package it.brirevio.sara.operations

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.caseopen.CaseRepository
import javax.inject.Inject

class BottomPromptEditViewModel @Inject constructor(application: Application, liveEventManager: LiveEventManager, val caseRepository: CaseRepository) : AndroidViewModel(application) {

    /**
     * No payload (the sheet's delete action posts null): the event only signals, and the fragment dismisses on it.
     */
    val liveEvents = SingleLiveEvent<Unit?>()

    /**
     * Null until the fragment sets it in onViewCreated.
     */
    var documentId: Int? = null

    companion object
}
