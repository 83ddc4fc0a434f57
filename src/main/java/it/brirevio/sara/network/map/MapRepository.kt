/*
 * Holds the shared state that the map extension functions use: the API client, the event manager,
 * and live-data channels for entities, errors and geocoded locations. The extension functions in
 * this package post their results into these fields, and failures caught by the private exception
 * handler surface on errors as GENERIC_ERROR.
 */
package it.brirevio.sara.network.map

import android.app.Application
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.MapEntitiesResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MapRepository(val application: Application,
                    val retrofitWorker: RetrofitClient,
                    mockRepository: NetworkContext,
                    val liveEventManager: LiveEventManager) {

    val mapEntities = EventLiveData<MapEntitiesResponse>()
    val errors = EventLiveData<NetworkError>()
    private val exceptionHandler = MapExceptionHandler(CoroutineExceptionHandler, this)
    val locations = EventLiveData<LatLng?>()


    /**
     * Any uncaught coroutine exception, whatever its type, is reported only as GENERIC_ERROR on
     * errors.
     */
    private class MapExceptionHandler(key: CoroutineExceptionHandler.Key, private val repository: MapRepository)
        : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.errors.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    companion object {
        /**
         * Tag used by locationFromAddress for its debug log.
         */
        val logTag = MapRepository::class.java.simpleName
    }

}
