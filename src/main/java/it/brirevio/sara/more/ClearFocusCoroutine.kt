/*
 * Clears the dismiss, error and success events in turn, 100 ms apart.
 */
package it.brirevio.sara.more

import kotlinx.coroutines.delay

suspend fun ConsentEmailBottomPromptViewModel.clearFocusCoroutine(){
    dismissEvent.setValue(null)
    delay(100)
    showErrorEvent.setValue(null)
    delay(100)
    successEvent.setValue(null)
}
