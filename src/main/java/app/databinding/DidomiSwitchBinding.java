/*
 * Serves two roles depending on what rootView holds: bind wraps a non-null View that getRoot
 * returns, while b treats rootView as a SwitchChangeCallback and forwards each switch change to it
 * as a boxed Boolean.
 */
package app.databinding;

import android.view.View;

import io.didomi.sdk.view.ctv.DidomiTVSwitch;

public final class DidomiSwitchBinding implements androidx.viewbinding.ViewBinding, DidomiTVSwitch.a_2 {
    public Object rootView;

    public DidomiSwitchBinding(Object rootView) {
        this.rootView = rootView;
    }

    // Forwards the switch state to the stored callback.
    @Override
    public void b(DidomiTVSwitch didomiTVSwitch, boolean checked) {
        Boolean valueOf = Boolean.valueOf(checked);
        ((SwitchChangeCallback) this.rootView).invoke(valueOf);
    }

    public static DidomiSwitchBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new DidomiSwitchBinding(view);
    }

    @Override
    public View getRoot() {
        return (View) rootView;
    }

    public DidomiSwitchBinding() {
    }
}
