package app.functions

/**
 * A combiner of four LiveData values (see `combineFour`). Implementations override either
 * [combine] or [invoke]; each answers through the other.
 */
interface Combiner4Function : (Any?, Any?, Any?, Any?) -> Any? {
    fun combine(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? = invoke(o1, o2, o3, o4)

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? = combine(o1, o2, o3, o4)
}
