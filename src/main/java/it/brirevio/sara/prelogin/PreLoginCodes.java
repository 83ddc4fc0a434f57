/*
 * Holds one integer constant, DEFAULT_VALUE, set to zero.
 */
package it.brirevio.sara.prelogin;

public final class PreLoginCodes {
    public static final int DEFAULT_VALUE = 0;
}
