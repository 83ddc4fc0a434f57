/*
 * Declares a single method that takes a SinistroLicenseEditPromptFragment for injection.
 */
package it.brirevio.sara.sinistro;

public interface SinistroLicenseEditPromptInjector {
    void injectSinistroLicenseEditPromptFragment(SinistroLicenseEditPromptFragment fragment);
}
