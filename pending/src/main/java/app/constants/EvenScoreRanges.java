package app.constants;

import ranges.FloatRange;

/**
 * Thirds of 0 to 10, where neighbouring ranges share the 3.33 and 6.66 endpoints.
 */
public final class EvenScoreRanges {

    public static final FloatRange LOWER_THIRD;
    public static final FloatRange MIDDLE_THIRD;
    public static final FloatRange UPPER_THIRD;

    static {
        LOWER_THIRD = new FloatRange(0.0F, 3.33F);
        MIDDLE_THIRD = new FloatRange(3.33F, 6.66F);
        UPPER_THIRD = new FloatRange(6.66F, 10.0F);
    }
}
