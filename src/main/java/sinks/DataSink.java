package sinks;

/**
 * Listeners told that the SDK has new data for the app; called through a callback-handler proxy,
 * so every method returns void.
 */
public interface DataSink {
    /** A journey snapshot is waiting to be delivered. */
    void sendPending();

    /** The SDK's state changed: listeners re-read what they show. */
    void flush();
}
