/*
 * Declares a single inject method that takes an AppointmentsFragment instance.
 */
package it.brirevio.sara.more;

public interface AppointmentsFragmentInjector {
    void inject(AppointmentsFragment fragment);
}
