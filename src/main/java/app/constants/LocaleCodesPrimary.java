/*
 * Fixed map from short string codes to int values, built once at class load; the LinkedHashMap
 * keeps insertion order for iteration, and a code that is not present yields null.
 */
package app.constants;

import java.util.LinkedHashMap;

public final class LocaleCodesPrimary {
    /**
     * Raw type: get returns Object, and matching is exact and case-sensitive, so "Z3A" is found
     * but "z3a" or "Z3" is not.
     */
    public static final LinkedHashMap codeMap;

    static {
        codeMap = new LinkedHashMap();
        codeMap.put("1", 2131886411); codeMap.put("1P", 2131886412);
        codeMap.put("2Q", 2131886413); codeMap.put("2R", 2131886414);
        codeMap.put("2V", 2131886415); codeMap.put("3", 2131886416);
        codeMap.put("7F", 2131886417); codeMap.put("7FP", 2131886418);
        codeMap.put("7R", 2131886419); codeMap.put("7T", 2131886420);
        codeMap.put("9DR", 2131886421); codeMap.put("9RC", 2131886422);
        codeMap.put("9S", 2131886423); codeMap.put("9SC", 2131886424);
        // Within each block, values rise with the keys' character order: Z3A is 2131886447 and the
        // last, ZXA, is 2131886475.
        codeMap.put("Z3A", 2131886447); codeMap.put("Z3B", 2131886448);
        codeMap.put("Z3C", 2131886449); codeMap.put("Z3D", 2131886450);
        codeMap.put("Z3F", 2131886451); codeMap.put("Z3I", 2131886452);
        codeMap.put("Z3N", 2131886453); codeMap.put("Z3P", 2131886454);
        codeMap.put("Z3R", 2131886455); codeMap.put("Z3S", 2131886456);
        codeMap.put("Z3T", 2131886457); codeMap.put("Z3X", 2131886458);
        codeMap.put("Z6", 2131886459); codeMap.put("Z7", 2131886460);
        codeMap.put("ZA", 2131886461); codeMap.put("ZC", 2131886462);
        codeMap.put("ZD", 2131886463); codeMap.put("ZDA", 2131886464);
        codeMap.put("ZDB", 2131886465); codeMap.put("ZDC", 2131886466);
        codeMap.put("ZDT", 2131886467); codeMap.put("ZE", 2131886468);
        codeMap.put("ZF", 2131886469); codeMap.put("ZG", 2131886470);
        codeMap.put("ZL", 2131886471); codeMap.put("ZR", 2131886472);
        codeMap.put("ZT", 2131886473); codeMap.put("ZX", 2131886474);
        // V codes are inserted out of order but valued in character order, where digits sort
        // before letters: V09 is 2131886433, V0A 2131886434, V10 2131886436; V99 is inserted
        // before V98.
        codeMap.put("ZXA", 2131886475); codeMap.put("V12", 2131886438);
        codeMap.put("V09", 2131886433); codeMap.put("V01", 2131886425);
        codeMap.put("V02", 2131886426); codeMap.put("V03", 2131886427);
        codeMap.put("V04", 2131886428); codeMap.put("V05", 2131886429);
        codeMap.put("V06", 2131886430); codeMap.put("V07", 2131886431);
        codeMap.put("V08", 2131886432); codeMap.put("V10", 2131886436);
        codeMap.put("V11", 2131886437); codeMap.put("V13", 2131886439);
        codeMap.put("V14", 2131886440); codeMap.put("V15", 2131886441);
        codeMap.put("V16", 2131886442); codeMap.put("V0B", 2131886435);
        codeMap.put("V0A", 2131886434); codeMap.put("V17", 2131886443);
        codeMap.put("V99", 2131886445); codeMap.put("V98", 2131886444);
    }
}
