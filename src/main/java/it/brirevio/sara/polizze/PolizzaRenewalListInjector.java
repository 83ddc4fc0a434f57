package it.brirevio.sara.polizze;

/**
 * Injects a {@link PolizzaRenewalListFragment}.
 */
public interface PolizzaRenewalListInjector {
    /**
     * Takes the list fragment itself; the interface declares no return value.
     */
    void injectPolizzaRenewalListFragment(PolizzaRenewalListFragment fragment);
}
