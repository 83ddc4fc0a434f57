/*
 * Exposes one shared static int array, ATTRIBUTE_IDS, holding a single value.
 */
package it.brirevio.sara;

public final class StyleableAttrs {

    public static final int[] ATTRIBUTE_IDS = new int[] {
            2130969900
    };
}
