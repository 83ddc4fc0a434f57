/*
 * Declares one method taking a MeteoFaqFragment and returning nothing.
 */
package it.brirevio.sara.meteo;

public interface MeteoFaqFragmentInjector {
    void injectMeteoFaqFragment(MeteoFaqFragment meteoFaqFragment);
}
