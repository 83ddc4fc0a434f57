/*
 * Declares a single method that receives a SinistroInfoPassengersFragment as its argument.
 */
package it.brirevio.sara.sinistro;

public interface SinistroInfoPassengersInjector {
  void injectSinistroInfoPassengersFragment(SinistroInfoPassengersFragment fragment);
}
