/*
 * Holds the meteo prompt's state: the event its fragment observes to dismiss itself and the back
 * title taken from fragment arguments.
 */
package it.brirevio.sara.meteo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class MeteoBottomPromptViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {

    val liveEvent = SingleLiveEvent<Unit?>()

    var backTitle = ""

    companion object
}
