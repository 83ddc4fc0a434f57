package checks

/** The type check left where a setting's value is only checked, never used. */
object TypeChecks {
    @JvmStatic
    fun check(value: Any?): Any? = value
}
