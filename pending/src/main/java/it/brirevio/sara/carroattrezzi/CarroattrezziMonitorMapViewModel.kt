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

/**
 * Exposes tow-truck position fields as separate LiveData, each mapped from the repository's
 * posizione.
 */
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
     * Emits a LatLng only when both coordinates are present. Otherwise it emits null, which the
     * fragment's observers skip.
     */
    val routeLiveData =
        carroattrezziRepository
            .posizione
            .map { position ->
                val latitude = position?.latitude
                val longitude = position?.longitude
                if (null == latitude || null == longitude) null else LatLng(latitude, longitude)
            }

    val distanceLiveData = carroattrezziRepository
        .posizione
        .map { it?.distance }

    val etaLiveData = carroattrezziRepository
        .posizione
        .map { it?.eta }

    /**
     * The title ignores the position. It is re-emitted with the same string on every update.
     */
    val titleLiveData = carroattrezziRepository
        .posizione
        .map { _ ->
            getApplication<Application>().getString(R.string.map_marker_reference)
        }

    val subtitleLiveData = carroattrezziRepository
        .posizione
        .map { it?.address }

    val statusEvent = SingleLiveEvent<StatoCarroattrezziDTO>()
    /**
     * statusEvent is set inside this mapping, so it fires only while statusLiveData has an active
     * observer. It can carry null when the position or its status is null.
     */
    val statusLiveData = carroattrezziRepository
        .posizione
        .map { position ->
            val status = position?.status

            statusEvent.value = status

            status
        }

    val messageEvent = SingleLiveEvent<NetworkError>()

    /**
     * An expired exception is rethrown from the mapping instead of becoming a message. Other
     * errors push their code, or null, into messageEvent.
     */
    val walletLiveData = carroattrezziRepository
        .errorEventEventLiveData
        .map { error ->
            if (error is CarroattrezziExpiredException)
                throw error

            messageEvent.value = error?.code

            error
        }

    companion object {
        val DEFAULT_VALUE = 0
    }

}
