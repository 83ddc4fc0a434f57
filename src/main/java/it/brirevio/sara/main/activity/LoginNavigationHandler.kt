/*
 * Mode 0 runs a given callback after a given delay. Any other mode ends the session and navigates
 * to the native login screen, clearing the stack and turning off biometrics.
 */
package it.brirevio.sara.main.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginNavigationHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      0 -> {
        val (delayMillis, function) = it as Pair<Long, () -> Unit>
        val model = activity.viewModel
        // The job lives in the view model's scope, so the callback is dropped if that scope is
        // cancelled before the delay ends.
        model.viewModelScope.launch {
          delay(delayMillis)
          function()
        }
      }
      else -> {
        val model = activity.viewModel
        model.endSession()
        model.liveEventManager.navigationUrlEvent.postValue(
            "saraconme://view/native/login?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true&biometricDisable" +
                "=true")
      }
    }
  }
}
