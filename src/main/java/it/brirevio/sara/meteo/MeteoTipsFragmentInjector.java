/*
 * Declares one method taking a MeteoTipsFragment and returning nothing.
 */
package it.brirevio.sara.meteo;

public interface MeteoTipsFragmentInjector {
    void injectMeteoTipsFragment(MeteoTipsFragment meteoTipsFragment);
}
