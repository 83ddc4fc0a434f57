package api

import com.drarorio.api.v3.definition.services.EventSeverity
import com.drarorio.api.v3.definition.services.JourneyEventType
import java.util.Date

/** A driving event of a journey as the SDK hands it to the app (JourneyDataManager.getJourneyEvents). */
data class JourneyEvent(
    val latitude: Double,
    val longitude: Double,
    val type: JourneyEventType,
    val severity: EventSeverity,
    val time: Date,
    val magnitude: Double
)
