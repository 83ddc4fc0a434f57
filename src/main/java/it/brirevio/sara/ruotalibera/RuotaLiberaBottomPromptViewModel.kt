/*
 * View model for the Ruota Libera prompt: it exposes the injected LiveEventManager and a one-shot
 * promptEvent, which this class never posts itself.
 */
package it.brirevio.sara.ruotalibera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * Viewmodel per il prompt di Ruota Libera
 */
class RuotaLiberaBottomPromptViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    val promptEvent = SingleLiveEvent<Unit>()

    companion object
}
