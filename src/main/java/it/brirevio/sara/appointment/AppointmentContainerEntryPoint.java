/*
 * Empty interface that declares no methods for implementers to provide.
 */
package it.brirevio.sara.appointment;

public interface AppointmentContainerEntryPoint {
}
