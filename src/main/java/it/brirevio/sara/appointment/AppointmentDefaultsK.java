/*
 * Holds one public int constant, value, which is always zero.
 */
package it.brirevio.sara.appointment;

public final class AppointmentDefaultsK {
    public static final int value = 0;
}
