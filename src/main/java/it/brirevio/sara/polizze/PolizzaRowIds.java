/*
 * A final class holding just the int constant ZERO, 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaRowIds {
    public static final int ZERO = 0;
}
