/*
 * HiltPolizzaSinistriFragment casts its component to this to inject PolizzaSinistriFragment.
 */
package it.brirevio.sara.polizze;

public interface PolizzaSinistriFragmentInjector {
    void injectPolizzaSinistriFragment(PolizzaSinistriFragment fragment);
}
