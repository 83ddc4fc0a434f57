/*
 * Holds a map of named double values, keeping the very map that was passed in.
 */
package trip.model;

import java.util.Map;

public class Metrics {
    public final Map<String, Double> values;
    
    public Metrics(Map<String, Double> values, Settings settings) {
        this.values = values;
    }
}
