package app.journey2

/** Why the server kept a journey's tag unchanged. */
enum class JourneyTagUpdateFailure { TAG_PERIOD_TIMEOUT, TAG_LOCKED, UNSPECIFIED }
