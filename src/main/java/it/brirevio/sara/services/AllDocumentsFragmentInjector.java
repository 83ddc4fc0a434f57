/*
 * Lets the base class inject AllDocumentsFragment through its Hilt component.
 */
package it.brirevio.sara.services;

public interface AllDocumentsFragmentInjector {
  void injectAllDocumentsFragment(AllDocumentsFragment allDocumentsFragment);
}
