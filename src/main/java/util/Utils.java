package util;

import java.util.HashMap;

/** Helpers of the data-binding mapper. */
public final class Utils {
    private Utils() {
    }

    /** Registers two layout tags with their layout ids in the mapper's tag table. */
    public static void putLayoutIds(int firstId, HashMap<String, Integer> idByName, String firstTag, int secondId, String secondTag) {
        idByName.put(firstTag, firstId);
        idByName.put(secondTag, secondId);
    }
}
