package it.brirevio.sara.carroattrezzi

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.storage.ResponseHelper
import it.brirevio.sara.network.carroattrezzi.requestCoroutine
import it.brirevio.sara.network.model.request.CarroattrezziRequest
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
    val currentLocation = MediatorLiveData<Location?>().apply {
        addSource(location) { value = it ?: carroattrezziRepository.locationEvent.value }
        addSource(carroattrezziRepository.locationEvent) { value = location.value ?: it }
    }
    // Stato dei luoghi
    val placesState = carroattrezziRepository.locationEvent.map {
    }

    // Stato del testo di ricerca
    val searchText = MutableLiveData<String>("")

    // Suggerimenti di indirizzi: the screen's submit reads whether a place is known
    val addressSuggestions = currentLocation.map { loc ->
        loc != null
    }
    // Luogo selezionato: the address found for the current position
    val selectedPlace = carroattrezziRepository.addressEvent.map { it }

    // Stato di caricamento
    val isLoading = carroattrezziRepository.failureEvent.map { event ->
        false
    }

    // Abilitazione della ricerca: a request was answered
    val isSearchEnabled = carroattrezziRepository.carroattrezziResponse.map { response -> response != null }

    // Messaggio di errore: the server's message of a refused request
    val errorMessage = carroattrezziRepository.esitoResult.map { esito ->
        esito?.takeIf { it.codice != 200 }?.descrizione
    }

    /**
     * Sends the tow-truck request with the stored phone number, vehicle and position; the answer
     * goes to carroattrezziResponse, a refusal to esitoResult and errorEvent. Loading is shown first.
     */
    fun sendRequest() {
        val requestData = carroattrezziRepository.requestData
        val request = CarroattrezziRequest(
            requestData.telefono, requestData.veicolo?.polizza?.idSara, requestData.veicolo?.targa,
            requestData.posizione?.latitude.toString(), requestData.posizione?.longitude.toString()
        )
        ResponseHelper.launchCall(viewModelScope, { carroattrezziRepository.requestCoroutine(request) }, liveEventManager,
            carroattrezziRepository.carroattrezziResponse, carroattrezziRepository.esitoResult, carroattrezziRepository.errorEvent)
    }

}
