package types;

/** How a recorded journey was made, as the SDK shows it to the app (a journey summary's tag). */
public enum JourneyTag {
    NONE,
    CAR,
    PASSENGER,
    BUS,
    TRAIN,
    BOAT,
    PLANE,
    BIKE,
    WALKING,
    PERSONAL,
    OTHER
}
