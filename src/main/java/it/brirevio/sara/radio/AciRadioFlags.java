/*
 * Holds one integer constant, DEFAULT_VALUE, set to zero.
 */
package it.brirevio.sara.radio;

public final class AciRadioFlags {
    public static final int DEFAULT_VALUE = 0;
}
