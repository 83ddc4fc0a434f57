package app.constants;

import java.util.LinkedHashMap;

/**
 * Iteration yields 1 to 12 in numeric order, then V01 and V02.
 */
public final class LocaleCodesTertiary {

    public static final LinkedHashMap codeMap;
    static{
        codeMap = new LinkedHashMap();
        ResourceHelpers.putPair(2131888045, codeMap, "1", 2131888049, "2");
        ResourceHelpers.putPair(2131888050, codeMap, "3", 2131888051, "4");
        ResourceHelpers.putPair(2131888052, codeMap, "5", 2131888053, "6");
        ResourceHelpers.putPair(2131888054, codeMap, "7", 2131888055, "8");
        // Code 10 sits between 9 and 11, so put order matches numeric code order.
        ResourceHelpers.putPair(2131888056, codeMap, "9", 2131888046, "10");
        ResourceHelpers.putPair(2131888047, codeMap, "11", 2131888048, "12");
        ResourceHelpers.putPair(2131888057, codeMap, "V01", 2131888058, "V02");
    }
}
