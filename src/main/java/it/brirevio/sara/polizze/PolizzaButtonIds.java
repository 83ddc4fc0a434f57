/*
 * A final holder with one public int constant, ZERO, set to 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaButtonIds {
    public static final int ZERO = 0;
}
