package app.constants;

import java.util.LinkedHashMap;

/**
 * Ten putPair calls give twenty entries, in put order.
 */
public final class LocaleCodesSecondary {
    public static final LinkedHashMap codeMap;
    static{
        codeMap = new LinkedHashMap();
        ResourceHelpers.putPair(2131888109, codeMap, "V001", 2131888110, "V002");
        ResourceHelpers.putPair(2131888111, codeMap, "V003", 2131888112, "V004");
        ResourceHelpers.putPair(2131888113, codeMap, "V005", 2131888114, "V006");
        ResourceHelpers.putPair(2131888115, codeMap, "V007", 2131888116, "V008");
        ResourceHelpers.putPair(2131888117, codeMap, "V009", 2131888118, "V010");
        // V015 is inserted before V014 and V012, so iteration does not follow code order.
        ResourceHelpers.putPair(2131888119, codeMap, "V011", 2131888122, "V015");
        ResourceHelpers.putPair(2131888121, codeMap, "V014", 2131888123, "V016");
        // V018 precedes V017 here.
        ResourceHelpers.putPair(2131888125, codeMap, "V018", 2131888124, "V017");
        ResourceHelpers.putPair(2131888120, codeMap, "V012", 2131888126, "V019");
        ResourceHelpers.putPair(2131888127, codeMap, "V020", 2131888128, "V021");
    }
}
