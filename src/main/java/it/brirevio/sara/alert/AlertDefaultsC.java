/*
 * Holds one public int constant, value, which is always zero.
 */
package it.brirevio.sara.alert;

public final class AlertDefaultsC {
    public static final int value = 0;
}
