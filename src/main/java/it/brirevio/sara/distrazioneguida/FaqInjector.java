package it.brirevio.sara.distrazioneguida;

/** Injects the distraction-at-the-wheel FAQ fragment (the fragment component implements it). */
public interface FaqInjector {
	void injectDistrazioneGuidaFaqFragment(DistrazioneGuidaFaqFragment fragment);
}
