/*
 * Declares a single method that takes a SinistroLicenseTypePromptFragment for injection.
 */
package it.brirevio.sara.sinistro;

public interface SinistroLicenseTypePromptInjector {
    void injectSinistroLicenseTypePromptFragment(SinistroLicenseTypePromptFragment fragment);
}
