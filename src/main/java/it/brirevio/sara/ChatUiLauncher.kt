/*
 * Acts as a two-argument function that starts the given chat UI client's session in the held
 * FragmentActivity, so ChatEventForwarder can pass its result in directly.
 */
package it.brirevio.sara

import androidx.fragment.app.FragmentActivity
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.service.common.utilities.control.Async

class ChatUiLauncher(
    connector: LiveChatConnector,
    val fragment: FragmentActivity
) : (Async<*>?, ChatUIClient) -> Unit {

    override fun invoke(subscriber: Async<*>?, chatUIClient: ChatUIClient) {
        chatUIClient.startChatSession(fragment)
    }

}
