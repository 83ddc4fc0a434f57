/*
 * Holds a single public int constant, DEFAULT_CODE, set to 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaSignatureCodes {
    public static final int DEFAULT_CODE = 0;
}
