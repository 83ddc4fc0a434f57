package it.brirevio.sara

import B.r_2
import com.salesforce.android.service.common.utilities.control.Async

class ChatErrorHandler(val connector: LiveChatConnector) : Async.ErrorHandler {
    override fun handleError(operation: Async<*>, throwable: Throwable) {
        // Chat start errors are only logged, under the connector's tag.
        r_2.f("startChat: ", throwable.message, connector.tag)
    }
}
