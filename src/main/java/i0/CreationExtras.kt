package i0

/**
 * Holds additional key-value information that is handed to a factory
 * when it creates an object.
 */
abstract class CreationExtras {

    /**
     * The mapping of keys to values.
     */
    val map = mutableMapOf<Key<*>, Any?>()

    /**
     * The key for a value; the value's type is carried by `T`.
     */
    interface Key<T>

    /**
     * Returns the value associated with a given [key] cast
     * to generic type `T`; null if there is no value associated with the [key].
     */
    abstract fun <T> get(key: Key<T>): T?

    /**
     * Extras without any values.
     */
    object Empty : CreationExtras() {
        // Returns null for every key. MutableCreationExtras uses this object as its default initial extras.
        override fun <T> get(key: Key<T>): T? = null
    }
}
