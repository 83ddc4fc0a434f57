package it.brirevio.sara.polizze;

/**
 * Injects a {@link PolizzaInfoFragment}.
 */
public interface PolizzaInfoInjector {
    /**
     * Takes the fragment to fill in; nothing is returned to the caller.
     */
    void injectPolizzaInfoFragment(PolizzaInfoFragment fragment);
}
