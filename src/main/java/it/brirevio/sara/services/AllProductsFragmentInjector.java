/*
 * Lets the base class inject AllProductsFragment through its Hilt component.
 */
package it.brirevio.sara.services;

public interface AllProductsFragmentInjector {
  void injectAllProductsFragment(AllProductsFragment allProductsFragment);
}
