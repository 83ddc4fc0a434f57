/*
 * Handles a Places fetch result for one chosen suggestion. It ends the shared loading flag and
 * stores the place's coordinates, labelled with the suggestion's two text lines, as the start or
 * the target position, depending on the view model's isStartPosition. It then calls
 * refreshLocation.
 */
package it.brirevio.sara.trafficovervoice

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition

class PlaceDetailsHandler(
    private val parent: TrafficOverVoiceFindLocationViewModel,
    private val suggestion: TrafficOverVoiceAddressSuggestion,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val response = value as FetchPlaceResponse
        val vm = this.parent
        
        vm.liveEventManager.loading.postValue(false)
        val lat = response.place.latLng?.latitude
        val lng = response.place.latLng?.longitude
        // A place without coordinates stores nothing, but loading still ends and refreshLocation
        // still runs.
        if (lat != null && lng != null) {
            // Null texts print as the word null through the template, e.g. primary "A" and a null
            // secondary give "A, null".
            val text = "${suggestion.primaryText}, ${suggestion.secondaryText}"
            val startPosition = TrafficOverVoicePosition(LatLng(lat, lng), text)
            // A null isStartPosition counts as false, so the target position is set.
            val isStartPosition = vm.isStartPosition.value == true
            if (isStartPosition) {
                vm.trafficOverVoiceRepository.startPosition.postValue(startPosition)
            } else {
                vm.trafficOverVoiceRepository.targetPosition.postValue(startPosition)
            }
        }
        vm.refreshLocation()
    }
}
