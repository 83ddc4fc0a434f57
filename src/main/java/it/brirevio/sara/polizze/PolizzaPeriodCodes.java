/*
 * Declares one public int constant, DEFAULT_CODE, with value 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaPeriodCodes {
    public static final int DEFAULT_CODE = 0;
}
