/*
 * Lets a component inject dependencies into a ChangeEmailFragment instance.
 */
package it.brirevio.sara.more;

public interface ChangeEmailFragmentInjector {
  void injectChangeEmailFragment(ChangeEmailFragment unsafeCastedFragment);
}
