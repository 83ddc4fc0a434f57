/*
 * Holds the movement id and id list that the bottom prompt fragment copies in from its arguments,
 * and clears both when the ViewModel is cleared.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class DistrazioneGuidaDrivingQuestionBottomPromptViewModel @Inject constructor(
    application: Application,
    val distrazioneGuidaRepository: DistrazioneGuidaRepository,
    liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {
    companion object

    var argIdMovement: String? = null
    var argIdMovementList: List<String>? = null

    /**
     * The bottom prompt fragment calls dismiss() each time this event is delivered.
     */
    val dismissEvent = SingleLiveEvent<Unit>()

    override fun onCleared() {
        super.onCleared()

        argIdMovement = null
        argIdMovementList = null
    }
}
