/*
 * Rotation lengths are held as int milliseconds; the longest, a day, is 86,400,000 and fits.
 * getNextTimestamp adds the length to the current time.
 */
package com.obtalix;

import java.util.concurrent.TimeUnit;

public enum RotationPeriod {
    DEBUG(TimeUnit.MINUTES.toMillis(5L)),
    DAILY(TimeUnit.DAYS.toMillis(1L)),
    HOURLY(TimeUnit.HOURS.toMillis(1L));

    private int durationInMs;

    private RotationPeriod(long durationMs) {
        this.durationInMs = (int) durationMs;
    }

    public final long getNextTimestamp() {
        return System.currentTimeMillis() + this.durationInMs;
    }

    public final long getDurationInMs() {
        return this.durationInMs;
    }
}
