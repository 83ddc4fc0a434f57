/*
 * Declares the single injection method that InjectableCircumstancePhotosFragmentBase calls on its
 * generated component, once per fragment, when the fragment attaches.
 */
package it.brirevio.sara.sinistro;

public interface AccidentCircumstancePhotosInjector {
    void injectAccidentCircumstancePhotosFragment(
            SinistroAccidentCircumstancePhotosFragment sinistroAccidentCircumstancePhotosFragment);
}
