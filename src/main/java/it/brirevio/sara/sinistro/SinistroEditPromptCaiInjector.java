/*
 * Declares a single method that takes a SinistroEditPromptCaiFragment for injection.
 */
package it.brirevio.sara.sinistro;

public interface SinistroEditPromptCaiInjector {
    void injectEditPromptCai(SinistroEditPromptCaiFragment fragment);
}
