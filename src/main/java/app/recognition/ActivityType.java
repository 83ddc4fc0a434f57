package app.recognition;

/**
 * Recognised activities, declared in the order of the recognition API's codes (index = code;
 * code 6 is unused there).
 */
public enum ActivityType {
    IN_VEHICLE,
    ON_BICYCLE,
    ON_FOOT,
    STILL,
    UNKNOWN,
    TILTING,
    UNUSED,
    WALKING,
    RUNNING
}
