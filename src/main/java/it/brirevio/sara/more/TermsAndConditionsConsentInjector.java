package it.brirevio.sara.more;

/** Injects the dependencies of {@link TermsAndConditionsConsentFragment}; implemented by the fragment component. */
public interface TermsAndConditionsConsentInjector {
    void injectTermsAndConditionsConsentFragment(TermsAndConditionsConsentFragment fragment);
}
