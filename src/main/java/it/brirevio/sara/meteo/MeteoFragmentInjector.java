/*
 * Declares one method taking a MeteoFragment and returning nothing.
 */
package it.brirevio.sara.meteo;

public interface MeteoFragmentInjector {
    void injectMeteoFragment(MeteoFragment meteoFragment);
}
