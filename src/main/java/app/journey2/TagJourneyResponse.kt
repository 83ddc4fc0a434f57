package app.journey2

import app.journey.Journey

/**
 * The result of a tag journey request.
 *
 * @property journey The journey object.
 * @property failureReason If present, this indicates why the request failed.
 */
data class TagJourneyResponse(val journey: Journey, val failureReason: JourneyTagUpdateFailure? = null)
