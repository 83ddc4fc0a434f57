/*
 * Holds shared live chat state: the configuration source, a log tag, an initialized LiveData, the
 * built ChatConfiguration and a coroutine exception handler. initializeLiveChat fills
 * chatConfiguration and posts the outcome to initialized. The handler posts false when a coroutine
 * that uses it fails, so observers see false after any failure.
 */
package it.brirevio.sara

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.configuration.ConfigurationData
import kotlinx.coroutines.CoroutineExceptionHandler
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.service.common.utilities.logging.ServiceLogging
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LiveChatConnector(
    application: Application,
    val configuration: ConfigurationData
) {
    /**
     * Runs for each new instance, so every construction adds the logcat sink to the SDK's sinks again.
     */
    init {
        val entry = ServiceLogging.logcatSink
        ServiceLogging.sinks.add(entry)
        ServiceLogging.level = 2
    }

    val tag = LiveChatConnector::class.java.simpleName
    /**
     * Starts false and is written with postValue, so updates reach observers on the main thread
     * and several quick posts may collapse into the last one.
     */
    val initialized = MutableLiveData(false)

    val exceptionHandler = LiveChatExceptionHandler()

    /**
     * Being both a context element keyed by CoroutineExceptionHandler and the handler itself lets
     * it go straight into a coroutine context; as an inner class it reaches initialized and tag.
     */
    inner class LiveChatExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            initialized.postValue(false)
            Log.e(tag, exception.toString())
        }
    }

    /**
     * Null until initializeLiveChat succeeds; a failed attempt leaves any earlier value in place.
     */
    var chatConfiguration: ChatConfiguration? = null

}
