/*
 * Declares the call ToastFragmentBase uses on attach to inject a SaraToastFragment.
 */
package it.brirevio.sara.ui.toast;

public interface ToastFragmentInjector {
  void injectSaraToastFragment(SaraToastFragment saraToastFragment);
}
