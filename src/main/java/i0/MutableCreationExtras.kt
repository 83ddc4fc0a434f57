package i0

/**
 * Mutable implementation of [CreationExtras]
 *
 * @param initialExtras set of extras that are used on initialisation
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        // Copies the entries once, so later changes to initialExtras are not seen.
        map.putAll(initialExtras.map)
    }

    /**
     * Returns a value associated with a given [key] or null if there is no value associated with the [key].
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CreationExtras.Key<T>): T? = map[key] as T?

    /**
     * Set [t] value associated with a given [key].
     */
    fun <T> set(key: CreationExtras.Key<T>, t: T) {
        // Replaces any existing value for the key. A stored null reads back the same as a missing
        // key.
        map[key] = t
    }
}
