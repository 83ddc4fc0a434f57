/*
 * Immutable latitude and longitude pair, stored exactly as given with no range check.
 */
package trip.model;

public class Location2 {
    public final double latitude;
    public final double longitude;
    
    public Location2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
