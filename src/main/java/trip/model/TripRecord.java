/*
 * Turns a journey snapshot and a telematics context into a trip record by delegating to the
 * field-by-field constructor.
 */
package trip.model;

import flo.sdk.auth.JourneySnapshot;
import model.TelematicsContextData;

import java.util.Date;

public class TripRecord {
    public TripRecord(JourneySnapshot snapshot, TelematicsContextData service) {
        // The snapshot's distance is wrapped in Distance, so it is taken as miles and converted to
        // kilometres.
        this(
            snapshot.id, snapshot.date, new Speed(snapshot.speed),
            new Distance(snapshot.distance), snapshot.value, service.name, service.tag
        );
    }
    
    public TripRecord(
        String id, Date date, Speed speed, Distance distance, double value,
        String name, String tag
    ) {
    
    }
}
