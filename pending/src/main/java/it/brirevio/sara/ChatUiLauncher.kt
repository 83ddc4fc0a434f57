package it.brirevio.sara

import androidx.fragment.app.s_2

/**
 * Invoked with the ready chat UI client; the subscriber argument is ignored.
 */
class ChatUiLauncher(
    connector: LiveChatConnector,
    val fragment: s_2
) : (J7.a_2?, L6.a_2) -> Unit {

    override fun invoke(subscriber: J7.a_2?, chatUIClient: L6.a_2) {
        chatUIClient.a(fragment)
    }

}
