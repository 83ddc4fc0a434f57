/*
 * Declares one method injecting a DistrazioneGuidaScoreInfoBottomPromptFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface ScoreInfoBottomPromptInjector {
	void injectScoreInfoBottomPrompt(DistrazioneGuidaScoreInfoBottomPromptFragment fragment);
}
