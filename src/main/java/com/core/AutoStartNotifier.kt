package com.core

/**
 * The detection notification's content while auto start is on: the last content resource
 * shown is kept as [savedState] so it can come back when auto start is turned on again.
 */
class AutoStartNotifier(private val notifier: ForegroundNotifier) {
    var savedState = 0
    var suppressed = false

    fun update(state: Int) {
        if (state != 0 && !suppressed) {
            savedState = state
            notifier.updateContent(state)
        }
    }
}
