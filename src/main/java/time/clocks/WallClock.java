package time.clocks;

/** A {@link Clock} that uses {@link System#currentTimeMillis()}. */
public class WallClock implements Clock {

    @Override
    public long now() {
        // Can jump when the device time is changed, so it suits timestamps rather than intervals.
        return System.currentTimeMillis();
    }
}
