/*
 * Declares a single public int constant, DEFAULT_CODE, with value 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaTermCodes {
    public static final int DEFAULT_CODE = 0;
}
