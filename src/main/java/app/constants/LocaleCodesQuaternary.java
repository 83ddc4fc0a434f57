/*
 * Small fixed map from six string codes to consecutive int values, in insertion order; other codes
 * give null.
 */
package app.constants;

import java.util.LinkedHashMap;

public final class LocaleCodesQuaternary {

    public static final LinkedHashMap codeMap;
    static{
        codeMap = new LinkedHashMap();
        codeMap.put("1", 2131888060); codeMap.put("2", 2131888061);
        codeMap.put("3", 2131888062); codeMap.put("4", 2131888063);
        codeMap.put("V01", 2131888064); codeMap.put("V02", 2131888065);
    }
}
