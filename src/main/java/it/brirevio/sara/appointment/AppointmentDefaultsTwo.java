/*
 * Two int constants set to zero; as compile-time constants, they are inlined into readers.
 */
package it.brirevio.sara.appointment;

public final class AppointmentDefaultsTwo {
    public static final int defaultValue = 0;

    public static final int defaultIndex = 0;
}
