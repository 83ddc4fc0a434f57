package it.brirevio.sara.distrazioneguida;

/**
 * One call takes the enrolment fragment to inject. It returns nothing.
 */
public interface EnterInjector {
	void injectDistrazioneGuidaEnterFragment(DistrazioneGuidaEnterFragment fragment);
}
