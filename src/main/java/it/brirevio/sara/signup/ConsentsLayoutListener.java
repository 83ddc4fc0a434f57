/*
 * On every global layout pass of the observed view tree, logs a debug line under the fragment's
 * tag and asks the fragment to log its scroll state.
 */
package it.brirevio.sara.signup;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class ConsentsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SignUpConsentsFragment consentsFragment;
    public ConsentsLayoutListener(SignUpConsentsFragment consentFrament) {
        this.consentsFragment = consentFrament;
    }

    @Override
    public final void onGlobalLayout() {
        Log.d(SignUpConsentsFragment.TAG, "onGlobalLayout: checkScrollviewToBottom()");
        consentsFragment.logScrollState();

    }
}
