/*
 * HiltPolizzaRenewalNotAvailableFragment casts its component to this to inject its fragment.
 */
package it.brirevio.sara.polizze;

public interface PolizzaRenewalNotAvailableFragmentInjector {
    void injectPolizzaRenewalNotAvailableFragment(PolizzaRenewalNotAvailableFragment fragment);
}
