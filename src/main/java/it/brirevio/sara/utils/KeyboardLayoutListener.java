/*
 * Forwards each global layout pass of the observed view tree to the listener's keyboard visibility
 * check.
 */
package it.brirevio.sara.utils;

import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardEventListener listener;

    public KeyboardLayoutListener(KeyboardEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        listener.updateKeyboardVisibility();
    }
}
