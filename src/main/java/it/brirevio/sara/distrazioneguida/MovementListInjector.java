/*
 * Declares one method injecting a DistrazioneGuidaMovementListFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface MovementListInjector {
	void injectMovementList(DistrazioneGuidaMovementListFragment fragment);
}
