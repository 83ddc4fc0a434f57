package i0

/**
 * Holds additional key-value information that is handed to a factory
 * when it creates an object.
 */
abstract class a_2 {

    /**
     * The mapping of keys to values.
     */
    val a = mutableMapOf<b_2<*>, Any?>()

    /**
     * The key for a value; the value's type is carried by `T`.
     */
    interface b_2<T>

    /**
     * Returns the value associated with a given [key] cast
     * to generic type `T`; null if there is no value associated with the [key].
     */
    abstract fun <T> a(key: b_2<T>): T?

    /**
     * Extras without any values.
     */
    object a_3 : a_2() {
        // Returns null for every key. d_2 uses this object as its default initial extras.
        override fun <T> a(key: b_2<T>): T? = null
    }
}
