package events

import com.galnotix.TelematicsCore
import logging.Logger2

/** Counts each tracked event in the SDK preferences ("event_count_<name>") and logs it. */
class EventTracker(private val core: TelematicsCore) {
    fun track(event: TrackedEvent) {
        val prefs = core.getJourneyService().preferences
        val key = "event_count_" + event.name.lowercase()
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
        Logger2.debug("EventTracker", "Tracked $event")
    }
}
