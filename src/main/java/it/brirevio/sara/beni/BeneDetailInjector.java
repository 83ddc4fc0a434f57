/*
 * Declares the one call a component uses to fill BeneDetailFragment's members.
 */
package it.brirevio.sara.beni;

public interface BeneDetailInjector {
   void injectBeneDetail(BeneDetailFragment beneDetailFragment);
}
