/*
 * Holds a compiled lazy placeholder regex and an unset-value constant.
 */
package app.system;

import java.util.regex.Pattern;

public final class PlaceholderPattern {
    private static final Pattern pattern = Pattern.compile("\\$\\{(.*?)\\}");

    public static final int unsetValue = 0;
}
