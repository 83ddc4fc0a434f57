package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.configuration.ConfigurationData
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import javax.inject.Inject
import it.brirevio.sara.R

class TrafficOverVoiceFindLocationViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    configurationData: ConfigurationData,
    val trafficOverVoiceRepository: TrafficOverVoiceRepository
) : AndroidViewModel(application) {
    private val configurationData = configurationData

    val fragmentEvents = SingleLiveEvent<Fragment>()
    val locationName = MutableLiveData("")
    val isSearching = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val isEnabled = MutableLiveData(true)
    val locations = MutableLiveData<List<TrafficOverVoiceAddressSuggestion>>()
    @Suppress("MemberVisibilityCanBePrivate")
    val isStartPosition: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Recomputed whenever isStartPosition or locationName changes.
     * Start position with no name gives false; otherwise true.
     */
    val buttonEnabled: LiveData<Boolean> = isStartPosition.switchMap { start ->
        locationName.map { if(start) { !it.isNullOrEmpty() } else { true } }
    }

    /**
     * Recomputed only on locationName changes, reading the current flag. The result is the flag's
     * label, then ": ", then the name.
     */
    val locationLabel: LiveData<String> = locationName.map { value ->
        "${getApplication<Application>().getString(if (isStartPosition.value as Boolean) R.string.tov_origin_hint else R.string.tov_destination_hint)}: $value"
    }

    val navigationEvents = SingleLiveEvent<Unit>()

    /** The clear button of the search field: empties it, drops its focus and hides the keyboard. */
    val clearInputAndFocusAndKeyboardEvent = SingleLiveEvent<Unit?>()

    fun refreshLocation() {
        // Posted, as the place found for the device comes on a worker thread. The callback raises
        // navigationEvents, which pops the fragment.
        liveEventManager.delayedAction.postValue(200L to { navigationEvents.value = Unit })
    }

    fun getConfigurationData(): ConfigurationData {
        return configurationData
    }

    companion object {
        const val TAG = "TrafficOverVoiceFindLocationViewModel"
    }
}
