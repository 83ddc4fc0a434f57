/*
 * Dispatches on kind: kind 0 launches a received Intent on the fragment's file chooser, and any
 * other kind passes a nullable Boolean through, clearing navigation loading.
 */
package it.brirevio.sara.ui.webview

import android.content.Intent

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel

class FileChooserResultCallback(
    private val owner: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

  override fun invoke(msg: Any?): Any? {
    when (kind) {
      0 -> {
        val intent = msg as Intent
        (owner as WebviewHybridFragment).fileChooserLauncher.launch(intent)
        return Unit
      }
      else -> {
        // A null result leaves navigation loading untouched.
        val result = msg as Boolean?
        if (result != null) {
          (owner as TrafficOverVoiceResultViewModel).repository.navigationLoading.value = null
        }
        return result
      }
    }
  }
}
