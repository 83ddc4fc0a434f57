package events;

/** A state of the SDK's recording, told to listeners and to the service's notification. */
public enum Event2 {
    LOGGING_STARTING,
    LOGGING_STARTED,
    LOGGING_STOPPED,
    JOURNEY_STARTING,
    JOURNEY_STARTED,
    JOURNEY_STOPPED,
    WATCH_SPEED,
    JOURNEY_WATCH_SPEED_EVENT,
    JOURNEY_WATCH_POSITION_EVENT
}
