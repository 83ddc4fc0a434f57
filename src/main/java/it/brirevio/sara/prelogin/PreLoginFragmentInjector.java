/*
 * Declares the method PreLoginHiltBase calls on its component to inject PreLoginFragment.
 */
package it.brirevio.sara.prelogin;

public interface PreLoginFragmentInjector {
    void injectPreLoginFragment(PreLoginFragment preLoginFragment);
}
