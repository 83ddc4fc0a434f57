package api

import app.journey.JourneyEventKind
import app.journey.SeverityLevel
import com.drarorio.api.v3.definition.services.EventSeverity
import com.drarorio.api.v3.definition.services.JourneyEventType

/** The stored event kind as the public event type (same constant names). */
fun JourneyEventKind.toEventType(): JourneyEventType = when (this) {
    JourneyEventKind.ACCELERATION -> JourneyEventType.ACCELERATION
    JourneyEventKind.BRAKING -> JourneyEventType.BRAKING
    JourneyEventKind.CALL_STARTED -> JourneyEventType.CALL_STARTED
    JourneyEventKind.CALL_ENDED -> JourneyEventType.CALL_ENDED
    JourneyEventKind.CORNERING_LEFT -> JourneyEventType.CORNERING_LEFT
    JourneyEventKind.CORNERING_RIGHT -> JourneyEventType.CORNERING_RIGHT
}

/** The stored severity level as the public event severity (same constant names). */
fun SeverityLevel.toEventSeverity(): EventSeverity = when (this) {
    SeverityLevel.LIGHT -> EventSeverity.LIGHT
    SeverityLevel.MEDIUM -> EventSeverity.MEDIUM
    SeverityLevel.HIGH -> EventSeverity.HIGH
    SeverityLevel.HARSH -> EventSeverity.HARSH
    SeverityLevel.EXTREME -> EventSeverity.EXTREME
}
