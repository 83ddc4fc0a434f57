/*
 * Lets the base class inject BeneListFragment through its Hilt component.
 */
package it.brirevio.sara.services;

public interface BeneListFragmentInjector {
  void injectBeneListFragment(BeneListFragment beneListFragment);
}
