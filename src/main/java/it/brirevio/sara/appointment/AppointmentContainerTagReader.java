package it.brirevio.sara.appointment;

/**
 * The TAG value is read and then ignored; invoke always returns kotlin.Unit.INSTANCE regardless.
 */
public final class AppointmentContainerTagReader implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Do nothing
        String tag = AppointmentContainerViewModel.TAG;
        return kotlin.Unit.INSTANCE;
    }
}
