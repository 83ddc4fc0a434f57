/*
 * A final class declaring only the int constant ZERO, valued 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaDialogIds {
    public static final int ZERO = 0;
}
