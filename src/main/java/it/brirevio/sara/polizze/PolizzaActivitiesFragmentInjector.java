/*
 * Declares injectPolizzaActivitiesFragment, one method taking a PolizzaActivitiesFragment to
 * inject.
 */
package it.brirevio.sara.polizze;

public interface PolizzaActivitiesFragmentInjector {
    void injectPolizzaActivitiesFragment(PolizzaActivitiesFragment fragment);
}
