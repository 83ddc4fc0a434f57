/*
 * After the view has been laid out, checks whether it can scroll in either direction along one
 * axis. It passes the result to a checked-change callback and then unregisters itself, so the
 * check happens once per registration.
 */
package it.brirevio.sara.utils.binding;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports whether the view can scroll once it has been laid out.
 */
public final class CanScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final boolean vertical;
    public final ScrollTarget scrollTarget;
    public final View view;

    public CanScrollListener(View view, ScrollTarget scrollTarget, boolean vertical) {
        this.vertical = vertical;
        this.view = view;
        this.scrollTarget = scrollTarget;
    }

    @Override
    public final void onGlobalLayout() {
        boolean canScroll;
        if (this.vertical) {
            // Direction -1 tests up or left and 1 tests down or right, and the results are OR-ed;
            // for example, a list resting at its top still yields true when it can move down.
            canScroll = this.view.canScrollVertically(-1) | this.view.canScrollVertically(1);
        }
        else {
            canScroll = this.view.canScrollHorizontally(-1) | this.view.canScrollHorizontally(1);
        }

        Log.d("BindingAdapters", "canScroll [" + canScroll + "]");
        // The target must be an app.callback.CheckedChangeListener; any other ScrollTarget makes
        // this cast throw ClassCastException.
        app.callback.CheckedChangeListener scrollTarget = (app.callback.CheckedChangeListener)this.scrollTarget;
        scrollTarget.listener.onCheckedChanged(canScroll);
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
