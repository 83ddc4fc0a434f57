/*
 * Declares one method that takes a SinistroWitnessEditPromptFragment to inject, and returns
 * nothing.
 */
package it.brirevio.sara.sinistro;

public interface WitnessEditPromptInjector {
    void injectSinistroWitnessEditPromptFragment(SinistroWitnessEditPromptFragment sinistroWitnessEditPromptFragment);
}
