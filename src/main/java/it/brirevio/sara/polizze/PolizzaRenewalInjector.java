package it.brirevio.sara.polizze;

/**
 * Injects a {@link PolizzaRenewalFragment}.
 */
public interface PolizzaRenewalInjector {
    /**
     * Receives the fragment instance to inject; the method returns no result.
     */
    void injectPolizzaRenewalFragment(PolizzaRenewalFragment fragment);
}
