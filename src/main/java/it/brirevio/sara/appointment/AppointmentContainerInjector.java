/*
 * Declares the one method that injects an AppointmentContainerFragment instance.
 */
package it.brirevio.sara.appointment;

public interface AppointmentContainerInjector {
    public void injectAppointmentContainerFragment(AppointmentContainerFragment fragment);
}
