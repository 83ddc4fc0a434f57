package it.brirevio.sara.polizze;

/**
 * Injects a {@link PolizzaDetailFragment}; called from {@link it.brirevio.sara.polizze.PolizzaDetailFragmentBase#onAttach}.
 */
public interface PolizzaDetailInjector {
    /**
     * The object from generatedComponent() must implement this, or
     * PolizzaDetailFragmentBase.onAttach throws ClassCastException.
     */
    void injectPolizzaDetailFragment(PolizzaDetailFragment fragment);
}
