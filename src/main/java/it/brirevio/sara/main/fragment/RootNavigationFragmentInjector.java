/*
 * Declares the method InjectableRootFragment calls on its component, passing itself as
 * RootNavigationFragment.
 */
package it.brirevio.sara.main.fragment;

public interface RootNavigationFragmentInjector {
    void injectRootNavigationFragment(RootNavigationFragment rootNavigationFragment);
}
