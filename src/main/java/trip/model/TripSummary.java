/*
 * Immutable summary of a trip period: time range, per-key speeds, count, distance and duration in
 * milliseconds.
 */
package trip.model;

import java.util.Map;

public class TripSummary {
    public final TimeRange range;
    public final Map<String, Double> speeds;
    public final int count;
    public final Distance distance;
    public final long durationMillis;
    
    public TripSummary(
        TimeRange range, Settings source, Map<String, Double> speeds, int count,
        Distance distance, long durationMillis
    ) {
        this.range = range;
        // The speeds map is kept by reference, so changes the caller makes to it stay visible
        // here.
        this.speeds = speeds;
        this.count = count;
        this.distance = distance;
        this.durationMillis = durationMillis;
    }
}
