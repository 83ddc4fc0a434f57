/*
 * Holds only the public int constant DEFAULT_CODE, set to 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaPremiumFlags {
    public static final int DEFAULT_CODE = 0;
}
