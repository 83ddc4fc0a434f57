/*
 * Lets the base class inject ServicesFragment through its Hilt component.
 */
package it.brirevio.sara.services;

public interface ServicesFragmentInjector {
  void injectServicesFragment(ServicesFragment servicesFragment);
}
