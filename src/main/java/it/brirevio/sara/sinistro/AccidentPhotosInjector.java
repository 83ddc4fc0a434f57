/*
 * Declares the single injection method that InjectableAccidentPhotosFragmentBase calls on its
 * generated component when its fragment first attaches.
 */
package it.brirevio.sara.sinistro;

public interface AccidentPhotosInjector {
    void injectAccidentPhotosFragment(SinistroAccidentPhotosFragment sinistroAccidentPhotosFragment);
}
