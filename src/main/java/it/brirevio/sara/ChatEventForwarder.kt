/*
 * Receives the chat UI client delivered by an asynchronous operation and hands it, with that
 * operation, straight to a ChatUiLauncher, which opens the chat session.
 */
package it.brirevio.sara

import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.service.common.utilities.control.Async

class ChatEventForwarder(val invoker: ChatUiLauncher) : Async.ResultHandler<ChatUIClient> {
    override fun handleResult(operation: Async<*>, result: ChatUIClient) {
        invoker(operation, result)
    }
}
