/*
 * Holds only the public int constant DEFAULT_CODE, equal to 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaStatusFlags {
    public static final int DEFAULT_CODE = 0;
}
