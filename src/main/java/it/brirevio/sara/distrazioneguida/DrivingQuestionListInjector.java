/*
 * Declares one method injecting a DistrazioneGuidaDrivingQuestionListFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface DrivingQuestionListInjector {
	void injectDrivingQuestionList(DistrazioneGuidaDrivingQuestionListFragment fragment);
}
