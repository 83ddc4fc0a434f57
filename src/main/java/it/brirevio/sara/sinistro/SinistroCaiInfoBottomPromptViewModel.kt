/*
 * Holds the liveEvent that SinistroCaiInfoBottomPromptFragment observes; each emission dismisses
 * that bottom sheet.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SinistroCaiInfoBottomPromptViewModel @Inject constructor(
    application: Application,

    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {


    companion object {
    }

    /**
     * Only the emission matters, not its value.
     */
    val liveEvent: SingleLiveEvent<Unit> = SingleLiveEvent()


}
