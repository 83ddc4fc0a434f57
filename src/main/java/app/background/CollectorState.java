package app.background;

/**
 * A user pause of the collector: when it started and how long it lasts, in milliseconds. A zero
 * start and zero duration stand for "no pause".
 */
public final class CollectorState {
    public final long startTime;
    public final long duration;

    public CollectorState(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    public boolean isActive() {
        return startTime != 0L || duration != 0L;
    }
}
