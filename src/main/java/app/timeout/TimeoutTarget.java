package app.timeout;

/** What a TimeoutThread calls when its time runs out before the latch is counted down. */
public interface TimeoutTarget {
    void onTimeout();
}
