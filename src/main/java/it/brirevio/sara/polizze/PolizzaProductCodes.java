/*
 * Declares a single public int constant, DEFAULT_CODE, whose value is 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaProductCodes {
    public static final int DEFAULT_CODE = 0;
}
