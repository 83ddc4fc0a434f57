package trip;

/** Whether a journey was started by detection or by the app. */
public enum TripStartType {
    AUTO,
    MANUAL
}
