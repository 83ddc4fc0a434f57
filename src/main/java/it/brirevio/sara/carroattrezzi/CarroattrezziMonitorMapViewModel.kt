/*
 * Derives the monitor screen's state from the repository's truck position stream and error stream.
 * Each exposed value is a LiveData.map of posizione or errorEvent, so it recomputes only while
 * something observes it. The status and error single events are filled as side effects inside
 * those maps, so they only fire while statusLiveData and walletLiveData stay observed.
 */
package it.brirevio.sara.carroattrezzi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.StatoCarroattrezziDTO
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject
import android.location.Location
import java.util.Locale

class CarroattrezziMonitorMapViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val carroattrezziRepository: CarroattrezziRepository,
    walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val showEvent = SingleLiveEvent<Unit>()
    val routeEvent = SingleLiveEvent<Pair<LatLng?, LatLng?>>()

    val locationLiveData = MutableLiveData<LatLng>()
    val isLoading = MutableLiveData(false)
    /**
     * Null when the position or its coordinates are missing; the fragment treats null as no truck
     * to show.
     */
    val routeLiveData =
        carroattrezziRepository
            .posizione
            .map { position -> position?.latLng }

    /** Straight-line distance in km from the truck to the user's location, when both are known. */
    val distanceLiveData = carroattrezziRepository
        .posizione
        .map { position ->
            val truck = position?.latLng
            // Read when a position arrives, not observed: a new user location changes the text
            // only at the next truck position.
            val user = locationLiveData.value
            if (truck == null || user == null) null else {
                val result = FloatArray(1)
                Location.distanceBetween(truck.latitude, truck.longitude, user.latitude, user.longitude, result)
                // Example: 12345 m becomes 12.345 and prints as "12,3 km", with the Italian
                // decimal comma.
                String.format(Locale.ITALY, "%.1f km", result[0] / 1000f)
            }
        }

    /** Estimated minutes to arrival. */
    val etaLiveData = carroattrezziRepository
        .posizione
        .map { it?.tempoArrivoStimato?.let { minutes -> "$minutes min" } }

    val titleLiveData = carroattrezziRepository
        .posizione
        .map { _ ->
            getApplication<Application>().getString(R.string.map_marker_reference)
        }

    val subtitleLiveData = carroattrezziRepository
        .posizione
        .map { it?.stato?.dettaglio }

    val statusEvent = SingleLiveEvent<StatoCarroattrezziDTO>()
    val statusLiveData = carroattrezziRepository
        .posizione
        .map { position ->
            val status = position?.stato

            // Set synchronously, even when null, each time a position is mapped; the fragment
            // filters out nulls and repeats.
            statusEvent.value = status

            status?.status
        }

    val messageEvent = SingleLiveEvent<NetworkError>()

    /**
     * Each error of the repository is pushed into messageEvent.
     */
    val walletLiveData = carroattrezziRepository
        .errorEvent
        .map { error ->
            messageEvent.value = error

            error
        }

    companion object {
        val DEFAULT_VALUE = 0
    }

}
