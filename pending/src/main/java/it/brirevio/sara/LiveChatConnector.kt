package it.brirevio.sara

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.configuration.ConfigurationData
import kotlinx.coroutines.CoroutineExceptionHandler
import com.salesforce.android.chat.core.ChatConfiguration
import S7.b_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LiveChatConnector(
    application: Application,
    val configuration: ConfigurationData
) {
    /**
     * Runs for each new instance, so every construction appends b_2.a to b_2.c again.
     */
    init {
        val entry = b_2.a
        b_2.c.add(entry)
        b_2.b = 2
    }

    val tag = LiveChatConnector::class.java.simpleName
    /**
     * Starts false. It becomes true only when initialization succeeds and is reset to false on any
     * failure.
     */
    val initialized = MutableLiveData(false)

    val exceptionHandler = LiveChatExceptionHandler()

    /**
     * An uncaught coroutine error marks the chat as not initialized and logs it.
     */
    inner class LiveChatExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            initialized.postValue(false)
            Log.e(tag, exception.toString())
        }
    }

    var chatConfiguration: ChatConfiguration? = null

}
