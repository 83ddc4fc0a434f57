/*
 * Declares one method taking a MeteoTermsFragment and returning nothing.
 */
package it.brirevio.sara.meteo;

public interface MeteoTermsFragmentInjector {
    void injectMeteoTermsFragment(MeteoTermsFragment meteoTermsFragment);
}
