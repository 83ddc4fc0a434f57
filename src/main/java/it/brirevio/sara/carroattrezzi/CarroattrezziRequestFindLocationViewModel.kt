package it.brirevio.sara.carroattrezzi

import androidx.lifecycle.map
import android.app.Application
import android.location.Location
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.configuration.ConfigurationData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class CarroattrezziRequestFindLocationViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val carroattrezziRepository: CarroattrezziRepository,
    val configurationData: ConfigurationData
) : AndroidViewModel(application) {

    val fragmentEvent = SingleLiveEvent<Fragment?>()
    val addressInput = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val locations = MutableLiveData<List<CarroattrezziAddressSuggestion>>()

    /**
     * Queries of one or two characters never reach Places; each search is a new session limited
     * to Italy, and only the first five suggestions are kept.
     */
    val searchResults = addressInput.map { query ->
        if (query.length > 2) {
            if (Places.isInitialized()) Places.createClient(getApplication()).findAutocompletePredictions(
                FindAutocompletePredictionsRequest.builder().setCountries("IT")
                    .setSessionToken(AutocompleteSessionToken.newInstance()).setQuery(query).build()
            ).addOnSuccessListener { response ->
                locations.postValue(response.autocompletePredictions.take(5).map {
                    CarroattrezziAddressSuggestion(it.placeId, it.placeTypes, it.getPrimaryText(null).toString(), it.getSecondaryText(null).toString())
                })
            }.addOnFailureListener { Log.e(TAG, "AutoSuggestions failed", it) }
        } else isLoading.postValue(false)
    }

    /**
     * Places is process-wide, so repeated view creation must not initialize it again.
     */
    fun initPlaces() {
        if (!Places.isInitialized()) {
            callPlaces()
        }
    }

    private fun callPlaces() {
        // Any missing level of the configuration yields null, and Places stays uninitialized.
        val apiKey = configurationData.configuration?.apiKeys?.android?.googlePlaces?.key
        Log.d(TAG, "initPlaces")
        if (apiKey != null) {
            // A blank key is also skipped, so a later call retries once configuration has a usable
            // key.
            if (apiKey.isNotBlank())
                Places.initialize(getApplication(), apiKey)
        }
    }

    /**
     * The coordinates of a picked address suggestion become the request's location, as a point
     * picked on the map does, and loading ends; with clearAddress the address text kept for the
     * location is cleared as well (the map pick clears it, a suggestion keeps it).
     */
    fun addFavoriteLocation(latLng: LatLng, clearAddress: Boolean) {
        val location = Location("Places")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        carroattrezziRepository.locationEvent.postValue(location)
        if (clearAddress) carroattrezziRepository.addressEvent.postValue(null)
        liveEventManager.loading.postValue(false)
    }

    companion object{
        const val TAG = "CarroattrezziRequestFindLocationViewModel"
    }
}
