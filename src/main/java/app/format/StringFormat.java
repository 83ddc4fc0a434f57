package app.format;

/** Joins three parts of a message. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }
}
