/*
 * Holds one public integer constant, code, set to zero.
 */
package it.brirevio.sara.main.fragment;

public final class RootFragmentCodesE {
    public static final int code = 0;
}
