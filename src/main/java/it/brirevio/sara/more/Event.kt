package it.brirevio.sara.more

/**
 * A value handed out once: the first [getContentIfNotHandled] returns it, later calls return null,
 * so an observer that comes back (e.g. after a rotation) does not act on the same outcome twice.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
