/*
 * Contract a component implements to inject a BeneChooserFragment during attach.
 */
package it.brirevio.sara.findcar;

public interface BeneChooserInjector {
   void injectBeneChooser(BeneChooserFragment fragment);
}
