/*
 * Holds the injected repositories and the event stream for the remove prompt; its fragment
 * observes event and dismisses the sheet on any emission.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class TrafficOverVoiceFavouriteRemoveBottomPromptViewModel @Inject constructor(
    application: Application,
    val trafficOverVoiceRepository: TrafficOverVoiceRepository,
    preferencesRepository: PreferencesRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    //region Events
    val event = SingleLiveEvent<Unit?>()
    //endregion

    companion object
}
