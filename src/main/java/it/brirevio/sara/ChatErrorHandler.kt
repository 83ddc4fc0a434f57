/*
 * Logs the message of any error from an asynchronous chat operation under the connector's tag,
 * prefixed "startChat: ", and does nothing else.
 */
package it.brirevio.sara

import android.util.Log
import com.salesforce.android.service.common.utilities.control.Async

class ChatErrorHandler(val connector: LiveChatConnector) : Async.ErrorHandler {
    override fun handleError(operation: Async<*>, throwable: Throwable) {
        Log.e(connector.tag, "startChat: " + throwable.message)
    }
}
