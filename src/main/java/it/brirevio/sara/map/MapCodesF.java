/*
 * Holds one public integer constant, code, set to zero.
 */
package it.brirevio.sara.map;

public final class MapCodesF {
    public static final int code = 0;
}
