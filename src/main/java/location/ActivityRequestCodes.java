package location;

/** The request code of the activity recognition PendingIntent. */
public final class ActivityRequestCodes {
    public static final int REQUEST_CODE = -1858039017;

    private ActivityRequestCodes() {
    }
}
