/*
 * Holds only the public int constant DEFAULT_CODE, with value 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaCoverageCodes {
    public static final int DEFAULT_CODE = 0;
}
