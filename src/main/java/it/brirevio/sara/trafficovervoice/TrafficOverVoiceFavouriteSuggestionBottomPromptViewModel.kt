/*
 * Holds the prompt's state, exposing only events, which the fragment observes to dismiss the
 * sheet. The constructor receives two repositories and the event manager but passes only the
 * application on to AndroidViewModel.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel @Inject constructor(
    application: Application,
    trafficOverVoiceRepository: TrafficOverVoiceRepository,
    preferencesRepository: PreferencesRepository,
    liveEventManager: LiveEventManager
) :
    AndroidViewModel(application) {
    val events = SingleLiveEvent<Unit?>()

    companion object
}
