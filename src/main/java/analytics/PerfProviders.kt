package analytics

/** The performance analytics providers named by FLO_PERF_ANALYTICS_PROVIDERS. */
object PerfProviders {
    @JvmField
    var providers: Set<*> = emptySet<Any>()
}
