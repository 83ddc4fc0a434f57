/*
 * SinistroHiltSheetE casts its Hilt component to this interface and passes itself to this method
 * once, on attach.
 */
package it.brirevio.sara.sinistro;

public interface SinistroAccidentCircumstanceInjector {
    void injectSinistroAccidentCircumstancePhotoEditPromptFragment(SinistroAccidentCircumstancePhotoEditPromptFragment fragment);
}
