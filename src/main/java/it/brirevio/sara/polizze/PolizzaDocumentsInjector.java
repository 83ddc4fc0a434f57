package it.brirevio.sara.polizze;

/**
 * Injects a {@link PolizzaDocumentsFragment}.
 */
public interface PolizzaDocumentsInjector {
    /**
     * Receives the fragment instance itself; the interface returns no result.
     */
    void injectPolizzaDocumentsFragment(PolizzaDocumentsFragment fragment);
}
