package it.brirevio.sara.polizze;

/**
 * Injects a {@link PolizzaConsentsFragment}; called from {@link it.brirevio.sara.polizze.PolizzaConsentsFragmentBase#onAttach}.
 */
public interface PolizzaConsentsInjector {
    /**
     * The object from generatedComponent() must implement this, or the cast in
     * PolizzaConsentsFragmentBase.onAttach throws.
     */
    void injectPolizzaConsentsFragment(PolizzaConsentsFragment fragment);
}
