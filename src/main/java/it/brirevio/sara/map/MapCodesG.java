/*
 * Declares a single public static final int, code, equal to zero.
 */
package it.brirevio.sara.map;

public final class MapCodesG {
    public static final int code = 0;
}
