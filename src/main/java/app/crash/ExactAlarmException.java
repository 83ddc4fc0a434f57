package app.crash;

/** A reported, non-fatal fault of the engine (an exact alarm refused, key store trouble). */
public class ExactAlarmException extends Exception {
    public ExactAlarmException(String message) {
        super(message);
    }
}
