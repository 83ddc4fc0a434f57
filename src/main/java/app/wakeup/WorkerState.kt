/*
 * Mutable per-name wake-up state that WakeupWorkManager keeps in WakeUpRegistry.registry.
 */
package app.wakeup

data class WorkerState(
    val watcher: CompletionListener,
    var shouldBackOff: Boolean = false,
    var interval: Long = 0L,
)
