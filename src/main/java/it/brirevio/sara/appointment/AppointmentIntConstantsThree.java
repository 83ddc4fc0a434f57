/*
 * Its sole member, DEFAULT, is an int constant equal to zero.
 */
package it.brirevio.sara.appointment;

public final class AppointmentIntConstantsThree {
    public static final int DEFAULT = 0;
}
