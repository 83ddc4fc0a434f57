package it.brirevio.sara.appointment;

/**
 * AppointmentHiltBottomSheet casts its component to this and calls it once per instance.
 */
public interface AppointmentPromptTimeListener {
    void injectAppointmentPromptTimeFragment(AppointmentPromptTimeFragment fragment);
}
