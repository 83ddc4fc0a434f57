/*
 * Turns the repository's notification start and target points into plain address strings for the
 * replace prompt's layout, and keeps an event stream that its fragment treats as a signal to
 * dismiss.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class TrafficOverVoiceFavouriteReplaceBottomPromptViewModel @Inject constructor(
    application: Application,
    val trafficOverVoiceRepository: TrafficOverVoiceRepository,
    preferencesRepository: PreferencesRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    //region Events
    val event = SingleLiveEvent<Unit?>()
    //endregion

    //region State
    val mappedStartPoint =
        trafficOverVoiceRepository.notificationStartPoint.map { it?.address ?: "" }

    /**
     * LiveData.map recomputes only while observed; a null point or a null address yields "", so a
     * point whose address is null shows as an empty string and bound text never receives null. The
     * start point above follows the same rule.
     */
    val mappedTargetPoint =
        trafficOverVoiceRepository.notificationTargetPoint.map { it?.address ?: "" }
    //endregion

    companion object {

        //region State
        private const val VALUE = 0
        //endregion
    }
}
