package app.dispatch

/** A screen part that checks for new messages when the shared callback's case 0 fires. */
interface MessageCheckHelper {
    fun checkMessages()
}
