/*
 * Declares the method InjectableMeteoEnterFragment calls on its component, passing itself as
 * MeteoEnterFragment.
 */
package it.brirevio.sara.meteo;

public interface MeteoEnterFragmentInjector {
    void injectMeteoEnterFragment(MeteoEnterFragment meteoEnterFragment);
}
