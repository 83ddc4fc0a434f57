package it.brirevio.sara.main.activity

import android.widget.Toast

/**
 * Mode 0 shows a platform toast; any other value forwards text to the activity.
 */
class ToastMessageHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      0 -> {
        // A null message (a screen clearing the last one) shows nothing.
        val message = it as String? ?: return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
      }
      else -> {
        // Nullable here, so null events are ignored.
        val text = it as String?
        if (text != null) {
          activity.onTextEvent(text)
        }
      }
    }
  }
}
