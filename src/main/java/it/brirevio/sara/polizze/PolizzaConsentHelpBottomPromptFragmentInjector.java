/*
 * Declares one method that takes a PolizzaConsentHelpBottomPromptFragment for member injection.
 */
package it.brirevio.sara.polizze;

public interface PolizzaConsentHelpBottomPromptFragmentInjector {
    void injectPolizzaConsentHelpBottomPromptFragment(PolizzaConsentHelpBottomPromptFragment fragment);
}
