/*
 * Backs the add-favourite bottom prompt. It exposes the live event manager as a Java field and a
 * closeEvent that the fragment observes to dismiss itself.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.preferences.PreferencesRepository
import javax.inject.Inject

class TrafficOverVoiceFavouriteAddBottomPromptViewModel @Inject constructor(
    application: Application,
    trafficOverVoiceRepository: TrafficOverVoiceRepository,
    preferencesRepository: PreferencesRepository,
    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    @JvmField val liveEventManager: LiveEventManager = liveEventManager
    /**
     * The event carries no data, and each emission counts as a request to close the prompt.
     */
    val closeEvent = SingleLiveEvent<Unit?>()

    companion object
}
