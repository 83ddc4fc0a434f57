package it.brirevio.sara.appointment;

/**
 * Implemented by the component from j(), which the agencies map base casts to this type.
 */
public interface AppointmentAgenciesMapInjector {
    void injectFragment(AppointmentAgenciesMapFragment fragment);
}
