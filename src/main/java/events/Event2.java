package events;

/**
 * A state of the SDK's recording, told to listeners and to the service's notification. The order is
 * read by ordinal: MotionController gives ordinals 1 to 4 their watchers (position, speed, starting,
 * tracking) and EnumSwitchMap maps ordinals 0 to 4 to CoreService's notification cases.
 */
public enum Event2 {
    WATCH_POSITION,
    LOGGING_STOPPED,
    WATCH_SPEED,
    LOGGING_STARTING,
    LOGGING_STARTED
}
