/*
 * Declares one method taking a MeteoNotificationFragment and returning nothing.
 */
package it.brirevio.sara.meteo;

public interface MeteoNotificationFragmentInjector {
    void injectMeteoNotificationFragment(MeteoNotificationFragment meteoNotificationFragment);
}
