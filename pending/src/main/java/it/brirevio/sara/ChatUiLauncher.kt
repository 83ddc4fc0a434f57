package it.brirevio.sara

import androidx.fragment.app.FragmentActivity

/**
 * Invoked with the ready chat UI client; the subscriber argument is ignored.
 */
class ChatUiLauncher(
    connector: LiveChatConnector,
    val fragment: FragmentActivity
) : (J7.a_2?, L6.a_2) -> Unit {

    override fun invoke(subscriber: J7.a_2?, chatUIClient: L6.a_2) {
        chatUIClient.a(fragment)
    }

}
