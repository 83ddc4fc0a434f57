package crash

import android.os.Bundle
import logging.Logger2

/** The last engine events, newest last, kept for crash reports (at most [MAX]). */
object Breadcrumbs {
    const val MAX = 50
    private val trail = ArrayDeque<String>()

    @JvmStatic
    @Synchronized
    fun log(type: BreadcrumbType, extras: Bundle?) {
        val crumb = System.currentTimeMillis().toString() + " " + type + (extras?.keySet()?.joinToString(",", " {", "}") { it + "=" + extras.get(it) } ?: "")
        if (trail.size == MAX) trail.removeFirst()
        trail.addLast(crumb)
        Logger2.debug("Breadcrumbs", crumb)
    }

    @JvmStatic
    @Synchronized
    fun recent(): List<String> = trail.toList()
}
