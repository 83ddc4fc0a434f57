/*
 * Immutable journey entry that bundles a position with its category, kind, start time and score,
 * all set in one constructor call.
 */
package trip.model;

import constants.Category;
import constants.JourneyKind;

import java.util.Date;

public class Journey {
    public final Location2 location;
    public final Category category;
    public final JourneyKind journeyKind;
    public final Date startTime;
    public final double score;

    public Journey(
        double x, double y, Category category, JourneyKind journeyKind,
        Date startTime, double score
    ) {
        // The x argument becomes latitude and y becomes longitude, so callers must pass them in
        // that order.
        this.location = new Location2(x, y);
        this.category = category;
        this.journeyKind = journeyKind;
        this.startTime = startTime;
        this.score = score;
    }
}
