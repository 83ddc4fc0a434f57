package app.functions

/**
 * A combiner of three LiveData values (see `combineThree`). Implementations override either
 * [combine] or [invoke]; each answers through the other.
 */
interface Combiner3Function : (Any?, Any?, Any?) -> Any? {
    fun combine(o1: Any?, o2: Any?, o3: Any?): Any? = invoke(o1, o2, o3)

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? = combine(o1, o2, o3)
}
