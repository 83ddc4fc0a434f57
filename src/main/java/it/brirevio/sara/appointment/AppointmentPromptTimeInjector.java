/*
 * Contract for injecting AppointmentPromptTimeFragment; AppointmentHiltBottomSheet casts its
 * component to it on first attach.
 */
package it.brirevio.sara.appointment;

public interface AppointmentPromptTimeInjector {
    void injectAppointmentPromptTimeFragment(AppointmentPromptTimeFragment fragment);
}
