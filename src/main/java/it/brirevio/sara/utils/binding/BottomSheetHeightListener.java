/*
 * Gives a bottom sheet a fixed height after the next layout pass. On the first global layout it
 * converts the stored value to pixels and uses it as both the behavior's peek height and the
 * sheet's layout height. It then unregisters itself, so it runs once per registration.
 */
package it.brirevio.sara.utils.binding;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * A null value leaves both the peek height and the layout height unchanged, and the listener
     * still removes itself.
     */
    public final Float height;
    public final ViewGroup sheet;
    public final BottomSheetBehavior<ViewGroup> behavior;

    public BottomSheetHeightListener(Float f, ViewGroup viewGroup, BottomSheetBehavior<ViewGroup> bottomSheetBehavior) {
        this.height = f;
        this.sheet = viewGroup;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onGlobalLayout() {
        Float f = this.height;
        Log.d("BindingAdapters", "setBottomSheetHeight: " + f);
        ViewGroup viewGroup = this.sheet;
        if (f != null) {
            int px = units.DistanceConverter.toPx(f);
            this.behavior.setPeekHeight(px);
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            layoutParams.height = units.DistanceConverter.toPx(f);
            viewGroup.setLayoutParams(layoutParams);
        }
        // The removal sits outside the null check, so this is always a one-shot callback; later
        // layouts, including the one setLayoutParams triggers, do not run it again.
        viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
