/*
 * Declares one method, inject, taking a SinistroDamagedPartsAFragment as its argument.
 */
package it.brirevio.sara.sinistro;

public interface SinistroDamagedPartsAInjector {
  void inject(SinistroDamagedPartsAFragment fragment);
}
