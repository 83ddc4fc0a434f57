/*
 * Backs an address search. Text written to address is mapped by addressDisplay, which, only while
 * it is observed, calls sinistroRepository.getAddressFromName in viewModelScope for text longer
 * than three characters, so "Roma" searches and "Via" does not. The outcome lands in the
 * repository's nameAddressFound, which reset clears. locations and isLoading are plain holders
 * with no source here.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.configuration.ConfigurationData
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroFindLocationViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val configurationData: ConfigurationData,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val fragmentEvent = SingleLiveEvent<Fragment>()

    val address = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val locations = MutableLiveData<List<Autosuggestion>>()
    // Searches only when the text is longer than three characters.
    val addressDisplay = address.map { if (it.length > 3) sinistroRepository.getAddressFromName(getApplication(), it, viewModelScope) }

    /** Clears the outcome of the previous address lookup. */
    fun reset() {
        // Setting null means observers of nameAddressFound see no result until the next lookup.
        sinistroRepository.nameAddressFound.value = null
    }

    companion object {
        const val TAG = "SinistroWhereHappenedViewModel"
    }
}
