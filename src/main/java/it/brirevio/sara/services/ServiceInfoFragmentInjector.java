/*
 * Lets the base class inject ServiceInfoFragment through its Hilt component.
 */
package it.brirevio.sara.services;

public interface ServiceInfoFragmentInjector {
  void injectServiceInfoFragment(ServiceInfoFragment serviceInfoFragment);
}
