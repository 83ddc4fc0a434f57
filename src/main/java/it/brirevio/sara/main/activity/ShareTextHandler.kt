/*
 * Mode 0 shows a SaraToastFragment with a given message through the activity's fragment manager.
 * Any other mode opens the system share sheet for a given text. If sharing fails, the user gets an
 * error message and the failure is logged.
 */
package it.brirevio.sara.main.activity

import android.content.Intent
import android.util.Log
import it.brirevio.sara.ui.toast.SaraToastFragment

class ShareTextHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      0 -> {
        val message = it as String? ?: return // a cleared message (null) shows no toast
        SaraToastFragment.show(
            activity.supportFragmentManager, 2131230856, 2131099746, 2131231150, message, 2000L)
      }
      else -> {
        val text = it as String?
        if (text != null) {
          try {
            // Share the text
            val shareIntent =
                Intent(Intent.ACTION_SEND).apply {
                  putExtra(Intent.EXTRA_TEXT, text)
                  type = "text/plain"
                  flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                }
            // The chooser makes the user pick a target each time instead of going straight to a
            // default app.
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(2131888103)))
          } catch (e: Throwable) {
            activity.mLiveEventManager
                .errorMessage
                .setValue(activity.getString(2131888102))
            Log.e(MainActivity.TAG, "onReceive: unable to share text", e)
          }
        }
      }
    }
  }
}
