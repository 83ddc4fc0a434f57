/*
 * Coroutine exception handler tied to a RadioMetadataMonitor. When a coroutine that carries it
 * throws an uncaught exception, it logs the message under the monitor's tag and prints the stack
 * trace.
 */
package it.brirevio.sara.network.radio

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Clears the published metadata when fetching it fails.
class MetadataExceptionHandler(key: CoroutineContext.Key<*>, val monitor: RadioMetadataMonitor) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w(RadioMetadataMonitor.TAG, "metadataExceptionHandler ${exception.message}")
        exception.printStackTrace()
        // Passing null for both values makes updateMetadata post an empty title and image to the
        // session and the LiveData.
        monitor.updateMetadata(null, null)
    }
}
