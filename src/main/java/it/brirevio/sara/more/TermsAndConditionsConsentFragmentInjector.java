/*
 * Declares a single inject method that takes a TermsAndConditionsConsentFragment instance.
 */
package it.brirevio.sara.more;

public interface TermsAndConditionsConsentFragmentInjector {
    void inject(TermsAndConditionsConsentFragment fragment);
}
