package app.constants;

import ranges.FloatRange;

/**
 * Three non-overlapping bands splitting a 0 to 10 score into low, mid and high.
 */
public final class ScoreRanges {
    public static final FloatRange LOW_RANGE;
    public static final FloatRange MID_RANGE;
    public static final FloatRange HIGH_RANGE;

    static {
        LOW_RANGE = new FloatRange(0.0F, 4.99F);
        MID_RANGE = new FloatRange(5.0F, 6.99F);
        HIGH_RANGE = new FloatRange(7.0F, 10.0F);
    }
}
