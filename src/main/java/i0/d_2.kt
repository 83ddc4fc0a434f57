package i0

/**
 * Mutable implementation of [a_2]
 *
 * @param initialExtras set of extras that are used on initialisation
 */
class d_2(initialExtras: a_2 = a_2.a_3) : a_2() {

    init {
        // Copies the entries once, so later changes to initialExtras are not seen.
        a.putAll(initialExtras.a)
    }

    /**
     * Returns a value associated with a given [key] or null if there is no value associated with the [key].
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> a(key: a_2.b_2<T>): T? = a[key] as T?

    /**
     * Set [t] value associated with a given [key].
     */
    fun <T> b(key: a_2.b_2<T>, t: T) {
        // Replaces any existing value for the key. A stored null reads back the same as a missing
        // key.
        a[key] = t
    }
}
