/*
 * Lets a component inject dependencies into a ChangeEmailContainerFragment instance.
 */
package it.brirevio.sara.more;

public interface ChangeEmailContainerFragmentInjector {
  void injectChangeEmailContainerFragment(ChangeEmailContainerFragment unsafeCastedFragment);
}
