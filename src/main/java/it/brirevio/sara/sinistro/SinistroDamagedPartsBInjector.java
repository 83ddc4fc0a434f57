/*
 * Declares one method, inject, taking a SinistroDamagedPartsBFragment as its argument.
 */
package it.brirevio.sara.sinistro;

public interface SinistroDamagedPartsBInjector {
  void inject(SinistroDamagedPartsBFragment fragment);
}
