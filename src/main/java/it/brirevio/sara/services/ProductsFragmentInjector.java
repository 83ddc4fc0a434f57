/*
 * Lets the base class inject ProductsFragment through its Hilt component.
 */
package it.brirevio.sara.services;

public interface ProductsFragmentInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
