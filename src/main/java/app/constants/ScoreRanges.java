/*
 * Three closed float ranges covering 0 to 10; nextDown ends each lower range just below the next
 * start, so 5.0F falls only in MID_RANGE and 7.0F only in HIGH_RANGE.
 */
package app.constants;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ScoreRanges {
    public static final ClosedFloatingPointRange<Float> LOW_RANGE;
    public static final ClosedFloatingPointRange<Float> MID_RANGE;
    public static final ClosedFloatingPointRange<Float> HIGH_RANGE;

    static {
        LOW_RANGE = RangesKt.rangeTo(0.0F, Math.nextDown(5.0F));
        MID_RANGE = RangesKt.rangeTo(5.0F, Math.nextDown(7.0F));
        HIGH_RANGE = RangesKt.rangeTo(7.0F, 10.0F);
    }
}
