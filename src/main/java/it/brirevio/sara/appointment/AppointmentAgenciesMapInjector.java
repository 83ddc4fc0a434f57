/*
 * Contract the map fragment base calls to inject its fragment.
 */
package it.brirevio.sara.appointment;

public interface AppointmentAgenciesMapInjector {
    void injectAppointmentAgenciesMapFragment(AppointmentAgenciesMapFragment fragment);
}
