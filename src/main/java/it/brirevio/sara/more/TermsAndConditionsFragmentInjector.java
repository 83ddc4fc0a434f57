/*
 * Declares a single inject method that takes a TermsAndConditionsFragment instance.
 */
package it.brirevio.sara.more;

public interface TermsAndConditionsFragmentInjector {
    void inject(TermsAndConditionsFragment fragment);
}
