/*
 * Declares one method injecting a DistrazioneGuidaPermissionActivityFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface PermissionActivityInjector {
	void injectPermissionActivity(DistrazioneGuidaPermissionActivityFragment fragment);
}
