/*
 * Declares one method injecting a DistrazioneGuidaPermissionSettingsBottomPromptFragment instance.
 */
package it.brirevio.sara.distrazioneguida;

public interface PermissionSettingsBottomPromptInjector {
	void injectPermissionSettingsBottomPrompt(DistrazioneGuidaPermissionSettingsBottomPromptFragment fragment);
}
