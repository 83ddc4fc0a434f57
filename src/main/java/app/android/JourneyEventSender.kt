package app.android

import logging.Logger2
import trip.TripEndType
import trip.TripStartType
import java.util.Date

/** Reports the stop of a journey too short to keep, with how it started and ended (journey's and part's). */
object JourneyEventSender {
    @JvmStatic
    fun sendStop(
        journeyStart: TripStartType?, partStart: TripStartType?, journeyEnd: TripEndType?, partEnd: TripEndType?,
        journeyId: String?, startDate: Date?, endDate: Date, distance: Double
    ) {
        Logger2.info(
            "JourneyEvents", "Journey $journeyId discarded: start $journeyStart/$partStart, end $journeyEnd/$partEnd, " +
                "from $startDate to $endDate, ${String.format(java.util.Locale.ROOT, "%.3f", distance)} mi"
        )
    }
}
