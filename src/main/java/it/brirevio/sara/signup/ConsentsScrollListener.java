/*
 * On each scroll change of the watched view, logs the new vertical offset under the fragment's tag
 * and has the fragment log its scroll state; the horizontal and old offsets are ignored.
 */
package it.brirevio.sara.signup;

import android.util.Log;
import android.view.View;

public final class ConsentsScrollListener implements View.OnScrollChangeListener {
    public final SignUpConsentsFragment consentsFragment;
    public ConsentsScrollListener(SignUpConsentsFragment consentFrament) {
        this.consentsFragment = consentFrament;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        Log.d(SignUpConsentsFragment.TAG, "setOnScrollChangeListener: " + scrollY);
        consentsFragment.logScrollState();
    }
}
