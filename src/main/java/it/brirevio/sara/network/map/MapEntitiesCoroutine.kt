/*
 * Searches map entities near a point or address and posts the helper's non-null result to
 * mapEntities.
 */
package it.brirevio.sara.network.map

import app.storage.ResponseHelper
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.network.model.request.MapEntitiesRequest

internal suspend fun MapRepository.getMapEntities(latLng: LatLng?, address: String) {
    // A null latLng sends null latitude and longitude, leaving only the address.
    val requestData = MapEntitiesRequest(latLng?.latitude, latLng?.longitude, address)
    val api = retrofitWorker.createService(MapApi::class.java)
    ResponseHelper.handleResponse(api.searchEntities(requestData), liveEventManager, errors)?.let {
        mapEntities.postValue(it)
    }
}
