/*
 * Holds two zero-valued int constants that the compiler inlines at each use.
 */
package it.brirevio.sara.appointment;

public final class AppointmentDefaultsThree {
    public static final int defaultValue = 0;

    public static final int defaultIndex = 0;
}
