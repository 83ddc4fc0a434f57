package app.locale;

import java.util.HashMap;

/**
 * String joins shared by the app: each returns the text of the first value followed by the
 * second, as {@code String.valueOf(a) + b} does (a null value reads "null").
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String append(Object first, Object second) {
        return concat(first, second);
    }

    public static String appendSuffix(Object first, Object second) {
        return concat(first, second);
    }

    public static String format(Object first, Object second) {
        return concat(first, second);
    }

    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    public static String joinWith(Object first, Object second) {
        return concat(first, second);
    }

    public static String prefix(Object first, Object second) {
        return concat(first, second);
    }

    public static String prefixed(Object first, Object second) {
        return concat(first, second);
    }

    /** A new map holding the one entry {@code key -> value}. */
    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
