package time.clocks;

/** A source of the current time in milliseconds, as WallClock and ElapsedRealtimeClock give it. */
public interface Clock {
    long now();
}
