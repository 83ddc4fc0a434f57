/*
 * Lets a component inject dependencies into a ChangeEmailOtpFragment instance.
 */
package it.brirevio.sara.more;

public interface ChangeEmailOtpFragmentInjector {
  void injectChangeEmailOtpFragment(ChangeEmailOtpFragment unsafeCastedFragment);
}
