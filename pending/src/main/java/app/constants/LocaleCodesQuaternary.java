package app.constants;

import java.util.LinkedHashMap;

/**
 * Six entries, iterating as 1, 2, 3, 4, V01, V02.
 */
public final class LocaleCodesQuaternary {

    public static final LinkedHashMap codeMap;
    static{
        codeMap = new LinkedHashMap();
        ResourceHelpers.putPair(2131888060, codeMap, "1", 2131888061, "2");
        ResourceHelpers.putPair(2131888062, codeMap, "3", 2131888063, "4");
        ResourceHelpers.putPair(2131888064, codeMap, "V01", 2131888065, "V02");
    }
}
