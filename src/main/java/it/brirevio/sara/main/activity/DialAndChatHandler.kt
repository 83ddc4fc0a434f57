/*
 * Mode 0 opens the phone dialer with a given number. Any other mode starts a live chat client, but
 * only when the activity's connector already holds a chat configuration. Every callback wired to
 * the client gets that same connector, so the result, a cancel or a failure is reported back
 * through it.
 */
package it.brirevio.sara.main.activity

import android.content.Intent
import android.net.Uri
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIConfiguration
import it.brirevio.sara.ChatErrorHandler
import it.brirevio.sara.ChatEventForwarder
import it.brirevio.sara.ChatUiLauncher
import it.brirevio.sara.StartChatCancelListener

class DialAndChatHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      0 -> {
        val number = it as String
        // Blank input, such as "" or only spaces, is ignored, so the dialer never opens empty.
        if (!number.isBlank()) {
          // ACTION_DIAL only fills in the number in the dialer, so the user still places the call
          // and no call permission is needed.
          activity.startActivity(
              Intent(
                  Intent.ACTION_DIAL,
                  Uri.fromParts("tel", number, null)
              )
          )
        }
      }
      else -> {
        val connector = activity.mLiveChatConnector
        val chatConfiguration = connector.chatConfiguration
        // With no configuration yet, nothing happens and no chat client is created.
        if (chatConfiguration != null) {
          val uiConfiguration = ChatUIConfiguration.Builder().chatConfiguration(chatConfiguration).build()
          // The forwarder, cancel listener and error handler are attached to the client result in order.
          ChatUI.configure(uiConfiguration).createClient(activity)
              .onResult(ChatEventForwarder(ChatUiLauncher(connector, activity)))
              .onCancel(StartChatCancelListener(connector))
              .onError(ChatErrorHandler(connector))
        }
      }
    }
  }
}
