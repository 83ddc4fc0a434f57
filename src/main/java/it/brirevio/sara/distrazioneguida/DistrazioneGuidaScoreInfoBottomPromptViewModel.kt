/*
 * Backs the score information prompt with one events stream; the prompt's fragment observes it and
 * dismisses itself on any emission.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import javax.inject.Inject

class DistrazioneGuidaScoreInfoBottomPromptViewModel @Inject constructor(
    application: Application,
    scoreRepository: DistrazioneGuidaRepository,
    liveEventManager: LiveEventManager
): AndroidViewModel(application) {

    val events = SingleLiveEvent<Unit?>()

}
