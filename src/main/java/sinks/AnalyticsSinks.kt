package sinks

import analytics.AnalyticsRegistry

/** Sets up one analytics sink: a sink is kept once in the registry under its class name. */
object AnalyticsSinks {
    @JvmStatic
    fun setUp(sink: Any?) {
        if (sink != null) AnalyticsRegistry.sinks.putIfAbsent(sink.javaClass.name, sink)
    }
}
