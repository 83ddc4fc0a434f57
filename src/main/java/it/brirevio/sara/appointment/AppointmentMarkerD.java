/*
 * Declares an empty interface with no methods, constants or other members.
 */
package it.brirevio.sara.appointment;

public interface AppointmentMarkerD {
}
