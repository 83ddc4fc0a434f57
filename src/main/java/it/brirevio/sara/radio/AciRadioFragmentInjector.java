/*
 * Declares the method AciRadioFragmentHiltBase calls on its component to inject AciRadioFragment.
 */
package it.brirevio.sara.radio;

public interface AciRadioFragmentInjector {
    void injectAciRadioFragment(AciRadioFragment aciRadioFragment);
}
