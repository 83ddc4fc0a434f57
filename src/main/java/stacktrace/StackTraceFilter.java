package stacktrace;

/** One step that shortens a stack trace; the trimmers of this package implement it. */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
