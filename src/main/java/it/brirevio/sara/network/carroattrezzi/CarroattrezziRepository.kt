/*
 * Holds the shared state for tow-truck features: the event streams that the package's extension
 * coroutines post results and errors to, the request data being assembled, and the polling timer.
 * The coroutines run as extensions on this repository. They read application, retrofitWorker and
 * liveEventManager from it and report only through its EventLiveData fields. The nested handlers
 * let a coroutine context turn an uncaught exception into one of these events.
 */
package it.brirevio.sara.network.carroattrezzi

import android.app.Application
import android.location.Location
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.CarroattrezziResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import java.util.Timer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Repository wrapping API methods concerning Carroattrezzi.
 */
class CarroattrezziRepository(
    val application: Application,
    /**
     * The retrofit client.
     */
    val retrofitWorker: RetrofitClient,
    /**
     * Not used by this repository.
     */
    mockRepository: NetworkContext,
    /**
     * The [LiveEventManager].
     */
    val liveEventManager: LiveEventManager
) {
    val carroattrezziResponse = EventLiveData<CarroattrezziResponse>()
    val esitoResult = EventLiveData<EsitoDTO>()
    val posizione = EventLiveData<PosizioneCarroattrezziDTO>()
    val errorEvent = EventLiveData<NetworkError>()
    @JvmField val errorHandler = ErrorHandler(this)
    val addressEvent = EventLiveData<String>()
    val failureEvent = EventLiveData<Boolean>()
    private val failureHandler = FailureHandler(this)
    var requestData = CarroattrezziRequestData()
    val locationEvent = EventLiveData<Location>()
    /**
     * Null until a caller assigns one. cancelTimer only cancels it and keeps the reference, while
     * stopTracking also clears it.
     */
    var timer: Timer? = null

    fun cancelTimer() {
        timer?.cancel()
    }

    /** Stops the tow-truck polling for good (logout): the timer is cancelled and dropped, so no tick posts afterwards. */
    fun stopTracking() {
        cancelTimer()
        timer = null
    }

    companion object {

        // Constants
        const val DEFAULT_VALUE = 0
    }

    /**
     * Installed as the CoroutineExceptionHandler of a context, it reports any uncaught exception
     * as GENERIC_ERROR on errorEvent and discards the exception itself.
     */
    class ErrorHandler(val repository: CarroattrezziRepository) :
        AbstractCoroutineContextElement(key = CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.errorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * Same mechanism as ErrorHandler, but it reports the failure as true on failureEvent, the
     * stream the address lookup uses.
     */
    class FailureHandler(val repository: CarroattrezziRepository) :
        AbstractCoroutineContextElement(key = CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.failureEvent.postValue(true)
        }
    }
}
