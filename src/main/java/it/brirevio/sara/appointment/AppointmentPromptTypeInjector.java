package it.brirevio.sara.appointment;

/** Receives the prompt type fragment. */
public interface AppointmentPromptTypeInjector {

    /**
     * Receives the fragment instance itself. No selected value is passed separately.
     */
    void injectAppointmentPromptTypeFragment(AppointmentPromptTypeFragment promptTypeFragment);
}
