/*
 * Declares one method injecting a DistrazioneGuidaDrivingQuestionBottomPromptFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface DrivingQuestionBottomPromptInjector {
	void injectDrivingQuestionBottomPrompt(DistrazioneGuidaDrivingQuestionBottomPromptFragment fragment);
}
