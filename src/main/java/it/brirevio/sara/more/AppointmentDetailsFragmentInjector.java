package it.brirevio.sara.more;

/**
 * AppointmentDetailsFragmentBase casts its generated component to this type and calls inject on
 * attach.
 */
public interface AppointmentDetailsFragmentInjector {
    void inject(AppointmentDetailsFragment appointmentDetailsFragment);
}
