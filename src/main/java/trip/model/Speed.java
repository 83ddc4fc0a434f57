/*
 * Speed type constructed from a single double value.
 */
package trip.model;

public class Speed {
    public Speed(double value) {
    
    }
}
