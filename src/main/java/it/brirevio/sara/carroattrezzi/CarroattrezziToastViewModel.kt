/*
 * Turns the repository's posizione LiveData into three values for the toast layout: the status,
 * its detail text and the estimated arrival as text. For example, a tempoArrivoStimato of 12 shows
 * "12 min". When posizione or its stato is null, the matching value is null too.
 */
package it.brirevio.sara.carroattrezzi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject
import it.brirevio.sara.network.model.response.CarroattrezziStatus

class CarroattrezziToastViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    carroattrezziRepository: CarroattrezziRepository,
) : AndroidViewModel(application)  {

    @JvmField val status: LiveData<CarroattrezziStatus?> = carroattrezziRepository.posizione.map { it?.stato?.status }
    @JvmField val message: LiveData<String?> = carroattrezziRepository.posizione.map { it?.stato?.dettaglio }
    @JvmField val action: LiveData<String?> = carroattrezziRepository.posizione.map {
        it?.tempoArrivoStimato?.let { minutes -> "$minutes min" }
    }

    val closeEvent = SingleLiveEvent<Unit>()


}
