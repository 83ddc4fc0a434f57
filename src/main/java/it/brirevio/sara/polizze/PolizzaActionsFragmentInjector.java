/*
 * Declares injectPolizzaActionsFragment, one method taking a PolizzaActionsFragment to inject.
 */
package it.brirevio.sara.polizze;

public interface PolizzaActionsFragmentInjector {
    void injectPolizzaActionsFragment(PolizzaActionsFragment fragment);
}
