package it.brirevio.sara.main.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * This suspend function waits for the given delay and then runs the function on the main thread.
 *
 * @param delayMillis The delay time in milliseconds before executing the function.
 * @param function The function to be executed after the delay.
 */
suspend fun launchDelayedFunction(
    delayMillis: Long,
    function: () -> Unit
) {
    // Delay the execution of the function
    delay(delayMillis)

    // Execute the function on the main thread
    withContext(Dispatchers.Main) {
        // The wait runs on the caller's context; if the caller is cancelled during it, the
        // function never runs.
        function()
    }
}
