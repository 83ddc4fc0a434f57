package pausestate

import com.drarorio.pause.PauseStateBase

/**
 * Holds the pause controller the core installs at login and answers from its flags: collection
 * is blocked while battery suppressed or paused by the user (never before a controller exists).
 */
class PauseStateHolder {
    @Volatile
    var controller: PauseStateBase? = null

    fun isSuppressed(): Boolean = controller?.suppressed?.get() == true

    fun isPaused(): Boolean = controller?.pausedByUser?.get() == true

    fun isCollectionEnabled(): Boolean = !isSuppressed() && !isPaused()
}
