/*
 * Declares one method injecting a DistrazioneGuidaRegulationFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface RegulationInjector {
	void injectDistrazioneGuidaRegulationFragment(DistrazioneGuidaRegulationFragment fragment);
}
