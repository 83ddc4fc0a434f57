/*
 * Three closed float ranges splitting 0 to 10; shared ends lie in two ranges, so 3.33F is in both
 * LOWER_THIRD and MIDDLE_THIRD.
 */
package app.constants;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class EvenScoreRanges {

    public static final ClosedFloatingPointRange<Float> LOWER_THIRD;
    public static final ClosedFloatingPointRange<Float> MIDDLE_THIRD;
    public static final ClosedFloatingPointRange<Float> UPPER_THIRD;

    static {
        LOWER_THIRD = RangesKt.rangeTo(0.0F, 3.33F);
        MIDDLE_THIRD = RangesKt.rangeTo(3.33F, 6.66F);
        UPPER_THIRD = RangesKt.rangeTo(6.66F, 10.0F);
    }
}
