package app.constants;

import java.util.LinkedHashMap;

/**
 * Maps each code to a boxed int through a raw map, so readers must cast values.
 */
public final class LocaleCodesPrimary {
    public static final LinkedHashMap codeMap;

    static {
        // Each putPair adds two entries, key first, and iteration follows this put order rather
        // than code order.
        codeMap = new LinkedHashMap();
        ResourceHelpers.putPair(2131886411, codeMap, "1", 2131886412, "1P");
        ResourceHelpers.putPair(2131886413, codeMap, "2Q", 2131886414, "2R");
        ResourceHelpers.putPair(2131886415, codeMap, "2V", 2131886416, "3");
        ResourceHelpers.putPair(2131886417, codeMap, "7F", 2131886418, "7FP");
        ResourceHelpers.putPair(2131886419, codeMap, "7R", 2131886420, "7T");
        ResourceHelpers.putPair(2131886421, codeMap, "9DR", 2131886422, "9RC");
        ResourceHelpers.putPair(2131886423, codeMap, "9S", 2131886424, "9SC");
        ResourceHelpers.putPair(2131886447, codeMap, "Z3A", 2131886448, "Z3B");
        ResourceHelpers.putPair(2131886449, codeMap, "Z3C", 2131886450, "Z3D");
        ResourceHelpers.putPair(2131886451, codeMap, "Z3F", 2131886452, "Z3I");
        ResourceHelpers.putPair(2131886453, codeMap, "Z3N", 2131886454, "Z3P");
        ResourceHelpers.putPair(2131886455, codeMap, "Z3R", 2131886456, "Z3S");
        ResourceHelpers.putPair(2131886457, codeMap, "Z3T", 2131886458, "Z3X");
        ResourceHelpers.putPair(2131886459, codeMap, "Z6", 2131886460, "Z7");
        ResourceHelpers.putPair(2131886461, codeMap, "ZA", 2131886462, "ZC");
        ResourceHelpers.putPair(2131886463, codeMap, "ZD", 2131886464, "ZDA");
        ResourceHelpers.putPair(2131886465, codeMap, "ZDB", 2131886466, "ZDC");
        ResourceHelpers.putPair(2131886467, codeMap, "ZDT", 2131886468, "ZE");
        ResourceHelpers.putPair(2131886469, codeMap, "ZF", 2131886470, "ZG");
        ResourceHelpers.putPair(2131886471, codeMap, "ZL", 2131886472, "ZR");
        ResourceHelpers.putPair(2131886473, codeMap, "ZT", 2131886474, "ZX");
        // V12 is inserted here, so iteration yields it before V09 and V01 to V11.
        ResourceHelpers.putPair(2131886475, codeMap, "ZXA", 2131886438, "V12");
        // V09 comes before V01, so V codes do not iterate in numeric order.
        ResourceHelpers.putPair(2131886433, codeMap, "V09", 2131886425, "V01");
        ResourceHelpers.putPair(2131886426, codeMap, "V02", 2131886427, "V03");
        ResourceHelpers.putPair(2131886428, codeMap, "V04", 2131886429, "V05");
        ResourceHelpers.putPair(2131886430, codeMap, "V06", 2131886431, "V07");
        ResourceHelpers.putPair(2131886432, codeMap, "V08", 2131886436, "V10");
        ResourceHelpers.putPair(2131886437, codeMap, "V11", 2131886439, "V13");
        ResourceHelpers.putPair(2131886440, codeMap, "V14", 2131886441, "V15");
        // V0B is inserted before V0A on the next line.
        ResourceHelpers.putPair(2131886442, codeMap, "V16", 2131886435, "V0B");
        ResourceHelpers.putPair(2131886434, codeMap, "V0A", 2131886443, "V17");
        // V99 precedes V98 in iteration.
        ResourceHelpers.putPair(2131886445, codeMap, "V99", 2131886444, "V98");
    }
}
