package exceptions;

/** A log record names an event type id no LogEvent.EventType has; the rest of the file can't be parsed. */
public class InvalidEventTypeException extends Exception {
    public InvalidEventTypeException(int eventType) {
        super("Invalid event type " + eventType);
    }
}
