package app.background;

/** Why the governor allowed or refused a request, or how a pause or resume went. */
public enum SuppressionStatus {
    ALLOWED,
    BLOCKED,
    OK,
    ALREADY_SUPPRESSED,
    NOT_SUPPRESSED
}
