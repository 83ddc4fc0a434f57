/*
 * Declares a single public static final int, code, equal to zero.
 */
package it.brirevio.sara.main.fragment;

public final class RootFragmentCodesF {
    public static final int code = 0;
}
