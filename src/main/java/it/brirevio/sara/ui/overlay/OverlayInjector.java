/*
 * Injection contract for OverlayDialogFragment; HiltOverlayFragment casts its component to it.
 */
package it.brirevio.sara.ui.overlay;

public interface OverlayInjector {
    void injectOverlayDialog(OverlayDialogFragment fragment);
}
