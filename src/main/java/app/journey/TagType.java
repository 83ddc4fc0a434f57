package app.journey;

/**
 * How a stored journey was made (its tag and its automatic tag). The order is the one JourneyCodeMapper stores by:
 * ordinal n is code n - 1 (NONE -1, CAR 0, BUS 1, PASSENGER 2, ..., TAXI 11).
 */
public enum TagType {
    NONE,
    CAR,
    BUS,
    PASSENGER,
    TRAIN,
    BOAT,
    PLANE,
    BIKE,
    WALKING,
    PERSONAL,
    OTHER,
    MOTORCYCLE,
    TAXI
}
