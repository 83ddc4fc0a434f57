package sinks;

/** Listeners told when the SDK service stops, so they drop what they hold of it. */
public interface HeartbeatSink {
    void flush();
}
