package analytics

import java.util.concurrent.CopyOnWriteArrayList

/** Listeners told of analytics events; none is registered by the app. */
object AnalyticsListeners {
    @JvmField
    val listeners = CopyOnWriteArrayList<Any>()
}
