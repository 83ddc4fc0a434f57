package it.brirevio.sara.more;

/** Injects the dependencies of {@link TermsAndConditionsFragment}; implemented by the fragment component. */
public interface TermsAndConditionsInjector {
    void injectTermsAndConditionsFragment(TermsAndConditionsFragment fragment);
}
