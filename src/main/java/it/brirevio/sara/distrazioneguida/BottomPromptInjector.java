/*
 * Contract the bottom-prompt base fragment casts its component to for injection.
 */
package it.brirevio.sara.distrazioneguida;

public interface BottomPromptInjector {
	void injectDistrazioneGuidaBottomPromptFragment(DistrazioneGuidaBottomPromptFragment fragment);
}
