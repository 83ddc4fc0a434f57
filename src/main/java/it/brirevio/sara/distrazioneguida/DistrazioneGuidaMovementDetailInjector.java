/*
 * Contract a component implements to fill a DistrazioneGuidaMovementDetailFragment's dependencies.
 */
package it.brirevio.sara.distrazioneguida;

public interface DistrazioneGuidaMovementDetailInjector {
   void injectMovementDetail(DistrazioneGuidaMovementDetailFragment fragment);
}
