/*
 * Declares one method injecting a DistrazioneGuidaMovementDetailFullFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface MovementDetailFullInjector {
	void injectMovementDetailFull(DistrazioneGuidaMovementDetailFullFragment fragment);
}
