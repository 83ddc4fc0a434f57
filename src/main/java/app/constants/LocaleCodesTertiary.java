/*
 * Map from string codes to int values in which values follow string order, not numeric: "1" is
 * 2131888045, "10" 2131888046 and "2" 2131888049; lookups need the exact string.
 */
package app.constants;

import java.util.LinkedHashMap;

public final class LocaleCodesTertiary {

    public static final LinkedHashMap codeMap;
    static{
        codeMap = new LinkedHashMap();
        codeMap.put("1", 2131888045); codeMap.put("2", 2131888049);
        codeMap.put("3", 2131888050); codeMap.put("4", 2131888051);
        codeMap.put("5", 2131888052); codeMap.put("6", 2131888053);
        codeMap.put("7", 2131888054); codeMap.put("8", 2131888055);
        codeMap.put("9", 2131888056); codeMap.put("10", 2131888046);
        codeMap.put("11", 2131888047); codeMap.put("12", 2131888048);
        codeMap.put("V01", 2131888057); codeMap.put("V02", 2131888058);
    }
}
