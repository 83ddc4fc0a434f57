/*
 * Holds what the find-car calls share: the application context used for geocoding, the Retrofit
 * client, the live-event manager, and the live data for results and errors. findCar starts a
 * FindCarCall. FindCarExceptionHandler can be added to a coroutine context to turn any uncaught
 * exception into a generic error on errorResult.
 */
package it.brirevio.sara.network.findcar

import android.app.Application
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.FindCarResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class FindCarRepository(
    val application: Application,
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager,
) {

    @JvmField val findCarResult = EventLiveData<FindCarResponse>()
    val errorResult = EventLiveData<NetworkError>()
    /**
     * This is built with this while the repository is still being constructed; the handler only
     * stores the reference and reads it when an exception arrives.
     */
    internal val exceptionHandler: FindCarExceptionHandler = FindCarExceptionHandler(this)
    @JvmField internal val cache = LinkedHashMap<Any, Any>()

    /** Asks where the vehicle of [voucher] is; the answer, with its address, comes on findCarResult. */
    suspend fun findCar(voucher: String, guidoBene: Boolean, scope: CoroutineScope) =
        FindCarCall(this, voucher, guidoBene, scope)()

    internal class FindCarExceptionHandler(
        val repository: FindCarRepository,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // The exception and the context are ignored, so every failure maps to the same generic
        // error.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.errorResult.value = NetworkError.GENERIC_ERROR
        }
    }

    companion object {
        @JvmField val TAG: String = FindCarRepository::class.java.simpleName
    }
}
