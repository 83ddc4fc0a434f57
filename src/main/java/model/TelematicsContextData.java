package model;

/** The telematics context the app set for its journeys: the driver id, the vehicle id and whether telematics is on. */
public final class TelematicsContextData {
    /** The driver id. */
    public final String name;
    /** The vehicle id. */
    public final String tag;
    /** Whether telematics is on (the "enable_telematics" preference). */
    public final boolean active;

    public TelematicsContextData(String name, String tag, boolean active) {
        this.name = name;
        this.tag = tag;
        this.active = active;
    }
}
