/*
 * Declares one method injecting a DistrazioneGuidaPermissionLocationFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface PermissionLocationInjector {
	void injectPermissionLocation(DistrazioneGuidaPermissionLocationFragment fragment);
}
