/*
 * Mode 0 hides the soft keyboard for the activity's root view. Any other mode takes a string and
 * starts live chat initialization with it in the view model's scope.
 */
package it.brirevio.sara.main.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import it.brirevio.sara.initializeLiveChat

class KeyboardHideHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      0 -> {
        val binding_ = activity.binding
        // If the input method service is missing, the cast gives null and nothing is hidden.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        imm?.hideSoftInputFromWindow(binding_.root?.windowToken, 0)
      }
      else -> {
        val text = it as String
        val model = activity.viewModel
        val connector = model.liveChatConnector
        // The IO dispatcher keeps chat setup off the main thread, and the connector's handler
        // receives any exception the coroutine throws.
        model.viewModelScope.launch(connector.exceptionHandler + Dispatchers.IO) {
          connector.initializeLiveChat(text)
        }
      }
    }
  }
}
