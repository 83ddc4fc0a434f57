package trip.model;

import constants.Category;
import constants.JourneyKind;

import java.util.Date;

public class Journey {
    public Journey(
        double x, double y, Category category, JourneyKind journeyKind,
        Date startTime, double score
    ) {
        // x and y become latitude and longitude, in that order.
        new Location2(x, y);
    }
}
