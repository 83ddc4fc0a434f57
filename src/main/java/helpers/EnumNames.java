package helpers;

/** Names for the API layer's log lines. */
public final class EnumNames {
    private EnumNames() {
    }

    /** The API event processor's authentication state: 1 authenticated, 2 authenticating, 3 unauthenticated. */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "AUTHENTICATED";
            case 2:
                return "AUTHENTICATING";
            case 3:
                return "UNAUTHENTICATED";
            default:
                return "null";
        }
    }

    /** A builder holding the three parts, for callers to append to. */
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
