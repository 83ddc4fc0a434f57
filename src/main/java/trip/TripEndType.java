package trip;

/** What ended a journey. */
public enum TripEndType {
    PHONE
}
