/*
 * Coroutine exception handler for the pay-per-km repository. Any uncaught exception, whatever its
 * type, is reported as NetworkError.GENERIC_ERROR on the repository's errorState, and the
 * exception itself is dropped without logging.
 */
package it.brirevio.sara.network.ruotalibera

import it.brirevio.sara.network.NetworkError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RuotaLiberaExceptionHandler(key: CoroutineContext.Key<*>, val repository: RuotaLiberaRepository) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        repository.errorState.postValue(NetworkError.GENERIC_ERROR)
    }
}
