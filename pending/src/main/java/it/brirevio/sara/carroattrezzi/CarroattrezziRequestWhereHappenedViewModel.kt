package it.brirevio.sara.carroattrezzi

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.customer.BeniRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * Backs the where-it-happened screen, deriving its state from CarroattrezziRepository events.
 */
class CarroattrezziRequestWhereHappenedViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    carroattrezziRepository: CarroattrezziRepository,
    walletRepository: BeniRepository,
) : AndroidViewModel(application) {
    val carroattrezziRepository = carroattrezziRepository
    /**
     * Read by LocationReadyCallback. While false, that callback either asks for permissions or
     * reads the last known location.
     */
    var locationEnabled = false
    companion object {
        const val TAG = "CarroattrezziRequestWhereHappenedViewModel"
    }

    val navigationEvents = SingleLiveEvent<Unit>()
    val location = MutableLiveData<Location?>()
    /**
     * A location set directly takes priority. The repository's locationEvent position is used only
     * while location is null.
     */
    val currentLocation = location.combineTwo(
        carroattrezziRepository.locationEvent,
    ) { location, pos ->
        location ?: pos
    }
    // Stato dei luoghi
    val placesState = carroattrezziRepository.locationEvent.map {
    }

    // Stato del testo di ricerca
    val searchText = MutableLiveData<String>("")

    // Suggerimenti di indirizzi
    val addressSuggestions = currentLocation.map { loc ->
        emptyList<CarroattrezziAddressSuggestion>()
    }
    // Luogo selezionato
    val selectedPlace = carroattrezziRepository.addressEvent.map { event ->
        event.body
    }

    // Stato di caricamento
    val isLoading = carroattrezziRepository.failureEvent.map { event ->
        false
    }

    // Abilitazione della ricerca
    val isSearchEnabled = carroattrezziRepository.carroattrezziResponse.map { response ->
        (!response?.latMuro.isNullOrEmpty() && !response?.lngMuro.isNullOrEmpty())
    }

    // Messaggio di errore
    val errorMessage = carroattrezziRepository.esitoResult.map { response ->
        response?.body?.esito.takeIf { (it ?: 99) != 0 }?.let {
            // Only a positive esito yields testoErr. A null, zero or negative esito gives null.
            // For example, esito 2 shows testoErr and esito 0 shows nothing.
            when  {
                it > 0 -> response?.body?.testoErr
                else -> null
            }
        }
    }

}
