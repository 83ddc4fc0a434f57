/*
 * Declares one method injecting a DistrazioneGuidaScoreFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface ScoreInjector {
	void injectScore(DistrazioneGuidaScoreFragment fragment);
}
