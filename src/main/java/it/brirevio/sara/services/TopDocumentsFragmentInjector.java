/*
 * Lets the base class inject TopDocumentsFragment through its Hilt component.
 */
package it.brirevio.sara.services;

public interface TopDocumentsFragmentInjector {
  void injectTopDocumentsFragment(TopDocumentsFragment topDocumentsFragment);
}
