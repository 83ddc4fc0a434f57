/*
 * Declares a single method that receives a SinistroInfoWitnessFragment as its argument.
 */
package it.brirevio.sara.sinistro;

public interface SinistroInfoWitnessInjector {
  void injectSinistroInfoWitnessFragment(SinistroInfoWitnessFragment fragment);
}
