package it.brirevio.sara.operations

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.caseopen.CaseRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class BottomPromptPhotoViewModel @Inject constructor(application: Application,
                                                     liveEventManager: LiveEventManager,
                                                     val caseRepository: CaseRepository) : AndroidViewModel(application) {

    /**
     * Carries no data. Each emission makes the observing sheet dismiss itself.
     */
    val liveEvent = SingleLiveEvent<Unit>()

    /** The name the sheet's binding posts [liveEvent] under once a photo source is picked. */
    @JvmField val dismissEvent = liveEvent

}
