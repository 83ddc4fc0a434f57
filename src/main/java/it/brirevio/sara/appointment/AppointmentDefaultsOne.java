/*
 * Two compile-time int constants, both zero, inlined wherever other code reads them.
 */
package it.brirevio.sara.appointment;

public final class AppointmentDefaultsOne {
    public static final int defaultValue = 0;

    public static final int defaultIndex = 0;
}
