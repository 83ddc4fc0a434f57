/*
 * Contract the detail base fragment casts its component to for injection.
 */
package it.brirevio.sara.distrazioneguida;

public interface DetailInjector {
	void injectDistrazioneGuidaDetailFragment(DistrazioneGuidaDetailFragment fragment);
}
