/*
 * Holds the detail screen's state across view recreation: the selected tab, the back title and
 * four single-delivery events that the fragment observes to enable or disable its tabs. Creating
 * it logs one navigation event. Clearing it resets the repository's cached status, journeys and
 * their events.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class DistrazioneGuidaDetailViewModel @Inject constructor(
        application: Application,
        val liveEventManager: LiveEventManager,
        val distrazioneGuidaRepository: DistrazioneGuidaRepository,
        saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "DistrazioneGuidaDetailViewModel"
    }

    /**
     * Null means no tab has been saved yet, and the fragment then shows tab 0 itself.
     */
    val currentTab = MutableLiveData<Int?>(null)
    val backTitle = MutableLiveData("")
    val alertEvent = SingleLiveEvent<Unit?>()
    val scoreEvent = SingleLiveEvent<Unit?>()
    val movementEvent = SingleLiveEvent<Unit?>()
    val appointmentEvent = SingleLiveEvent<Unit?>()

    val loaded = AtomicBoolean(false)

    init {
        saraAnalytics.logNavigation(
            bundle = null,
            itemName = "guidasicura_dettaglio"
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Drop everything the repository cached for this screen
        distrazioneGuidaRepository.currentStatus = null
        // Setting these to null also sends null to any observer that is still active, instead of
        // the last loaded result.
        distrazioneGuidaRepository.statusEvent.value = null
        distrazioneGuidaRepository.journeys = null
        distrazioneGuidaRepository.journeysEvent.value = null
        distrazioneGuidaRepository.pageOffsetEvent.value = null
        distrazioneGuidaRepository.scoreDetailsEvent.value = null
    }
}
