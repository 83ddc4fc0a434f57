/*
 * Stores a distance in kilometres, converted from the miles given, so 10 miles gives 16.09344.
 */
package trip.model;

public class Distance {
    public final double kilometers;
    
    public Distance(double miles) {
        kilometers = miles * 1.609344;
    }
}
