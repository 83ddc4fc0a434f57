/*
 * Declares one public int constant named value, set to zero.
 */
package it.brirevio.sara.sarapass;

public final class SarapassConstantsS {
    public static final int value = 0;
}
