package exceptions;

/** A log record of the given event type holds a value of unknown type; the rest of the file can't be parsed. */
public class InvalidValueTypeException extends Exception {
    public InvalidValueTypeException(int eventType) {
        super("Invalid value type in event " + eventType);
    }
}
