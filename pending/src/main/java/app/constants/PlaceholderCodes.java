package app.constants;

import java.util.LinkedHashMap;

/**
 * Uses the same fourteen keys as LocaleCodesTertiary, but every key maps to one identical value.
 */
public final class PlaceholderCodes {

    public static final LinkedHashMap codeMap;

    static{
        codeMap = new LinkedHashMap();
        // Both slots of every call pass the same int, so each lookup returns the same value.
        ResourceHelpers.putPair(2131231447, codeMap, "1", 2131231447, "2");
        ResourceHelpers.putPair(2131231447, codeMap, "3", 2131231447, "4");
        ResourceHelpers.putPair(2131231447, codeMap, "5", 2131231447, "6");
        ResourceHelpers.putPair(2131231447, codeMap, "7", 2131231447, "8");
        ResourceHelpers.putPair(2131231447, codeMap, "9", 2131231447, "10");
        ResourceHelpers.putPair(2131231447, codeMap, "11", 2131231447, "12");
        ResourceHelpers.putPair(2131231447, codeMap, "V01", 2131231447, "V02");
    }
}
