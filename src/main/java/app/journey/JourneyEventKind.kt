package app.journey

/** What happened at a driving event (the stored code is the ordinal). */
enum class JourneyEventKind { ACCELERATION, BRAKING, CALL_STARTED, CALL_ENDED, CORNERING_LEFT, CORNERING_RIGHT }
