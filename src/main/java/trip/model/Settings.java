/*
 * Holds one JourneySource reference, fixed at construction.
 */
package trip.model;

import app.journey2.JourneySource;

public class Settings {
    public final JourneySource source;
    
    public Settings(JourneySource source) {
        this.source = source;
    }
}
