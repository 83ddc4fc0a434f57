/*
 * Declares one inject method that takes a ConsentEmailBottomPromptFragment instance.
 */
package it.brirevio.sara.more;

public interface ConsentEmailBottomPromptFragmentInjector {
    void inject(ConsentEmailBottomPromptFragment consentEmailBottomPromptFragment);
}
