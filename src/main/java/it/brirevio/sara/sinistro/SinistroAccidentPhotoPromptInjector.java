/*
 * Declares a single method that takes a SinistroEditPromptAccidentPhotoFragment for injection.
 */
package it.brirevio.sara.sinistro;

public interface SinistroAccidentPhotoPromptInjector {
    void injectAccidentPhotoPrompt(SinistroEditPromptAccidentPhotoFragment fragment);
}
