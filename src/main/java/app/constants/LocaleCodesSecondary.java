/*
 * Fixed code-to-int map built once at class load; lookups are exact string matches, and absent
 * codes such as V013 give null.
 */
package app.constants;

import java.util.LinkedHashMap;

public final class LocaleCodesSecondary {
    public static final LinkedHashMap codeMap;
    static{
        codeMap = new LinkedHashMap();
        codeMap.put("V001", 2131888109); codeMap.put("V002", 2131888110);
        codeMap.put("V003", 2131888111); codeMap.put("V004", 2131888112);
        codeMap.put("V005", 2131888113); codeMap.put("V006", 2131888114);
        codeMap.put("V007", 2131888115); codeMap.put("V008", 2131888116);
        codeMap.put("V009", 2131888117); codeMap.put("V010", 2131888118);
        // V015 and V012 are inserted out of key order, so iteration differs from sorted keys, yet
        // values still rise with the key: V012 maps to 2131888120 and V014 to 2131888121.
        codeMap.put("V011", 2131888119); codeMap.put("V015", 2131888122);
        codeMap.put("V014", 2131888121); codeMap.put("V016", 2131888123);
        codeMap.put("V018", 2131888125); codeMap.put("V017", 2131888124);
        codeMap.put("V012", 2131888120); codeMap.put("V019", 2131888126);
        codeMap.put("V020", 2131888127); codeMap.put("V021", 2131888128);
    }
}
