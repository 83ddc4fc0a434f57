/*
 * Uses the same fourteen keys as LocaleCodesTertiary, but every key maps to 2131231447, so a
 * lookup only tells a listed code (that value) from an unlisted one (null).
 */
package app.constants;

import java.util.LinkedHashMap;

public final class PlaceholderCodes {

    public static final LinkedHashMap codeMap;

    static{
        codeMap = new LinkedHashMap();
        codeMap.put("1", 2131231447); codeMap.put("2", 2131231447);
        codeMap.put("3", 2131231447); codeMap.put("4", 2131231447);
        codeMap.put("5", 2131231447); codeMap.put("6", 2131231447);
        codeMap.put("7", 2131231447); codeMap.put("8", 2131231447);
        codeMap.put("9", 2131231447); codeMap.put("10", 2131231447);
        codeMap.put("11", 2131231447); codeMap.put("12", 2131231447);
        codeMap.put("V01", 2131231447); codeMap.put("V02", 2131231447);
    }
}
