package app.journey;

/** How a stored journey was made (its tag and its automatic tag). */
public enum TagType {
    NONE,
    CAR,
    PASSENGER,
    BUS,
    TRAIN,
    BOAT,
    PLANE,
    BIKE,
    MOTORCYCLE,
    WALKING,
    TAXI,
    PERSONAL,
    OTHER
}
