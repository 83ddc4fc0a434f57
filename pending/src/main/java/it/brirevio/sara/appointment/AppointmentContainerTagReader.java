package it.brirevio.sara.appointment;

/**
 * The TAG value is read and then ignored; invoke always returns N8.t_2.a regardless.
 */
public final class AppointmentContainerTagReader implements Y8.a_2 {
    @Override
    public final Object invoke() {
        // Do nothing
        String tag = AppointmentContainerViewModel.TAG;
        return N8.t_2.a;
    }
}
