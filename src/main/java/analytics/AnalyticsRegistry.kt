package analytics

/** The analytics sinks set up from the FLOANALYTICSINFO setting, by class name, and whether analytics is on. */
object AnalyticsRegistry {
    @JvmField
    val sinks = LinkedHashMap<String, Any>()

    @JvmField
    var enabled = false
}
