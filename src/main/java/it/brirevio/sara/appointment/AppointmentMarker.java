/*
 * Declares no members, so implementing it adds only a type.
 */
package it.brirevio.sara.appointment;

public interface AppointmentMarker {

}
