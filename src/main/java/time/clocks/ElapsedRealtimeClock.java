package time.clocks;

import android.os.SystemClock;

/** A {@link Clock} that uses {@link SystemClock#elapsedRealtime()}. */
public class ElapsedRealtimeClock implements Clock {

    @Override
    public long now() {
        // Counts from boot, including deep sleep, and does not move when the wall clock is
        // changed, so it suits measuring intervals.
        return SystemClock.elapsedRealtime();
    }
}
