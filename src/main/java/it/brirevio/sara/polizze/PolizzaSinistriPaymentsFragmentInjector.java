/*
 * HiltPolizzaSinistriPaymentsBottomSheet casts its component to this to inject
 * PolizzaSinistriPaymentsFragment.
 */
package it.brirevio.sara.polizze;

public interface PolizzaSinistriPaymentsFragmentInjector {
    void injectPolizzaSinistriPaymentsFragment(PolizzaSinistriPaymentsFragment fragment);
}
